package com.obvador.platform.component.stories.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * StoryCard network response data model (Network data model)
 * @param identifier the story card identifier, optional
 * @param title the story card title, optional
 * @param type the story card type, optional
 * @param imageUrl the story card image url, optional
 * @param duration the story card duration, optional
 * @param products the story card product list, optional
 */
@Keep
@JsonClass(generateAdapter = true)
open class NetworkStoryCard(
    val identifier: String?,
    val title: String?,
    val imageUrl: String?,
    val duration: Int?,
    val type: String?,
    val actionLabel: String?,
    val products: List<NetworkStoryCardProduct>?,
    val videoUrl: String?,
    val url: String?,
    val categoryId: Int?,
    val navigationCategoryId: String?,
)
