/*
 * Copies an image-carousel item's id, image url, title, deep link and custom data one-to-one into
 * the UI item, without transformation or defaults.
 */
package com.obvador.app.platform.presentation.main.mapper

import com.obvador.platform.component.banner.domain.model.ImageCarouselItem
import com.obvador.platform.view.content.banner.model.UiImageCarouselItem

class DefaultDomainToUiImageCarouselItemMapper : DomainToUiImageCarouselItemMapper {

    override fun map(imageCarouselItem: ImageCarouselItem): UiImageCarouselItem {
        return UiImageCarouselItem(
            id = imageCarouselItem.id,
            imageUrl = imageCarouselItem.imageUrl,
            title = imageCarouselItem.title,
            deepLink = imageCarouselItem.deepLink,
            customData = imageCarouselItem.customData,
        )
    }
}
