/*
 * Story-seen record as stored locally, with custom data kept as an optional string-keyed map.
 */
package com.obvador.platform.component.stories.data.datasource.local.model

data class LocalStorySeen(
    val storyId: String,
    val appIdentifier: String,
    val customData: Map<String, Any>?
)
