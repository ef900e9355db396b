/*
 * One entry in an image carousel: an image URL, with an optional title, deep link and custom data.
 */
package com.obvador.platform.component.banner.domain.model

import com.obvador.platform.component.links.domain.model.DeepLink

data class ImageCarouselItem(
    val id: String,
    val imageUrl: String,
    val title: String?,
    val deepLink: DeepLink?,
    val customData: ImageCarouselItemData?,
) {
    /**
     * Empty companion object lets other code add companion extension functions to
     * ImageCarouselItem.
     */
    companion object
}
