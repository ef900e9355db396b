package com.obvador.platform.component.banner.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Classe que representa un banner en formato remoto.
 */
@JsonClass(generateAdapter = true)
@Keep
data class NetworkBanner(
    val id: Int?,
    val title: String?,
    val description: String?,
    val body: String?,
    val url: String?,
    val width: Int?,
    val height: Int?,
    val sortIndex: Int?,
    val publishedDate: String?,
    val contentType: String?,
    val actionType: String?,
    val actionParameter: String?,
    val isFeatured: Boolean?,
    val showOnFirstLaunchOnly: Boolean?,
    val categoryType: String?,
    val paddingLeft: Int?,
    val paddingRight: Int?,
    val paddingTop: Int?,
    val paddingBottom: Int?,
    val carouselItems: List<NetworkCarouselItem>?,
    val albums: List<String>?,
    val tags: List<String>?,
    val customData: Map<String, Any>?
)
