package com.obvador.platform.component.stories.data.datasource.network.model

import com.squareup.moshi.JsonClass

/**
 * StoryCardProduct network response data model (Network data model)
 * @param id the story card product identifier, optional
 * @param externalID the story card product external identifier, optional
 * @param colorGroupID the story card product color group identifier, optional
 * @param title the story card product title, optional
 * @param thumbnailUrl the story card product image url, optional
 */
@JsonClass(generateAdapter = true)
open class NetworkStoryCardProduct(
    val id: Int?,
    val externalID: String?,
    val colorGroupID: String?,
    val title: String?,
    val thumbnailUrl: String?,
)
