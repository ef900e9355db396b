package com.obvador.platform.component.stories.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Stories network response data model (Network data model)
 * @param stories the Story list
 */
@Keep
@JsonClass(generateAdapter = true)
open class NetworkStoriesCarousel(
    val stories: List<NetworkStory>?,
)
