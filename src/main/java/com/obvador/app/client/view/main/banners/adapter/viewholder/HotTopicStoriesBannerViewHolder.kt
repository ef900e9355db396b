/*
 * Adapts the stories banner holder contract to the HotTopicStoriesCarouselView inside the holder's
 * view: each callback looks the carousel up by id and forwards to bind, onDetach, resetToStory or
 * scrollToFirstStory. The lookup is repeated on every call, and the non-null assertion throws if
 * the layout has no stories_carousel_view.
 */
package com.obvador.app.client.view.main.banners.adapter.viewholder

import android.view.View
import com.boxlunch.android.R
import com.obvador.app.client.view.stories.HotTopicStoriesCarouselView
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.StoriesBannerViewHolder
import com.obvador.app.platform.presentation.main.stories.model.UiStoryCarouselItem
import com.obvador.app.platform.presentation.main.stories.viewmodel.StoriesCarouselContract
import com.obvador.platform.view.content.banner.model.BannerItem

class HotTopicStoriesBannerViewHolder(private val view: View) :
    StoriesBannerViewHolder(view) {

    override fun bindStories(uiBanner: BannerItem.StoriesCarousel, storiesCarouselViewModel: StoriesCarouselContract, adapter: RxListAdapter<UiStoryCarouselItem>) {
        view.findViewById<HotTopicStoriesCarouselView>(R.id.stories_carousel_view)!!.bind(storiesCarouselViewModel, adapter)
    }

    override fun clear() {
        view.findViewById<HotTopicStoriesCarouselView>(R.id.stories_carousel_view)!!.onDetach()
    }

    override fun selectPage(position: Int) {
        view.findViewById<HotTopicStoriesCarouselView>(R.id.stories_carousel_view)!!.resetToStory(position)
    }

    /**
     * Releasing only scrolls the carousel back to its first story; the carousel itself stays
     * bound.
     */
    override fun release() {
        view.findViewById<HotTopicStoriesCarouselView>(R.id.stories_carousel_view)!!
            .scrollToFirstStory()
    }
}
