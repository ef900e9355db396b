/*
 * Predictive search tuning: minimum query length, maximum list size and delay.
 */
package com.obvador.app.platform.view.search.settings

data class SearchSettings(
    internal val predictiveSearchMinimumQuerySize: Int = 3,
    internal val predictiveSearchMaximumListSize: Int = 5,
    internal val predictiveSearchDelay: Long = 1000L
)
