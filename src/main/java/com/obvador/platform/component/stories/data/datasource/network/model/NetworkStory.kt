package com.obvador.platform.component.stories.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Story network response data model (Network data model)
 * @param identifier the story identifier, optional
 * @param title the story title, optional
 * @param iconUrl the story icon url, optional
 * @param imageUrl the story image url, optional
 * @param autoplay if next card in story list has to be shown automatically, optional
 * @param cards the story card list, optional
 */
@Keep
@JsonClass(generateAdapter = true)
open class NetworkStory(
    val identifier: String?,
    val title: String?,
    val iconUrl: String?,
    val imageUrl: String?,
    val autoplay: Boolean?,
    val cards: List<NetworkStoryCard>?,
)
