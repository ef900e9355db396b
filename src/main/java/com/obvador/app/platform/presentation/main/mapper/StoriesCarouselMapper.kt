/*
 * Returns a copy of the banner list with a stories carousel item, using a fixed id, inserted at
 * the front.
 */
package com.obvador.app.platform.presentation.main.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.view.content.banner.model.BannerItem

class StoriesCarouselMapper : Mapper<List<BannerItem>, List<BannerItem>> {

    override fun map(origin: List<BannerItem>): List<BannerItem> {
        // Copying leaves the caller's list unchanged; an empty input gives a list with one item.
        return origin.toMutableList().apply {
            add(0, BannerItem.StoriesCarousel(STORIES_CAROUSEL_ID, null))
        }
    }

    companion object {
        private const val STORIES_CAROUSEL_ID = "storiesCarouselId"
    }
}
