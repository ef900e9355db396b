package com.obvador.platform.view.content.banner.model

import com.obvador.platform.component.banner.domain.model.ImageCarouselItemData
import com.obvador.platform.component.links.domain.model.DeepLink

/**
 * Representation of an image included in an image carousel.
 */
public data class UiImageCarouselItem public constructor(
    val id: String,
    val imageUrl: String,
    val title: String?,
    val deepLink: DeepLink?,
    val customData: ImageCarouselItemData?,
)
