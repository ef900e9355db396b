/*
 * Holds optional remote settings; each value stays null unless supplied at construction.
 */
package com.obvador.app.platform.data.storage.model

open class RemoteConfig(
    val isForceUpdateRequired: Boolean? = null,
    val plpFilterType: Float? = null,
    val isStoriesCarouselOnHomeEnabled: Boolean? = null
)
