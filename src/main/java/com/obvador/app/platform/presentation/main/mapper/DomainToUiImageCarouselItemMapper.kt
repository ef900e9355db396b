/*
 * Contract that converts one domain image-carousel item into its UI representation.
 */
package com.obvador.app.platform.presentation.main.mapper

import com.obvador.platform.component.banner.domain.model.ImageCarouselItem
import com.obvador.platform.view.content.banner.model.UiImageCarouselItem

interface DomainToUiImageCarouselItemMapper {

    fun map(imageCarouselItem: ImageCarouselItem): UiImageCarouselItem
}
