/*
 * Contract that maps a list of domain image-carousel items to UI carousel items.
 */
package com.obvador.app.platform.presentation.main.mapper

import com.obvador.platform.component.banner.domain.model.ImageCarouselItem
import com.obvador.platform.view.content.banner.model.UiImageCarouselItem

interface DomainToUiImageCarouselItemListMapper {

    fun map(items: List<ImageCarouselItem>): List<UiImageCarouselItem>
}
