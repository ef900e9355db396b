/*
 * Immutable settings whose defaults are an empty exclusion list and tagging off.
 */
package com.obvador.app.platform.airship

data class AirshipConfiguration(
        val excludedCountries: List<String> = listOf(),
        val useTagging: Boolean = false
)
