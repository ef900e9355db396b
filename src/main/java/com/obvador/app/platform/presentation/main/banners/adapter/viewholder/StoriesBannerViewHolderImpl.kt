/*
 * Forwards each lifecycle call of a stories banner row to the StoriesCarouselView inside the item
 * view. Binding hands it the carousel view model and adapter, page selection refreshes it at a
 * position, release scrolls it back to the start and clear drops its view model. Each method looks
 * the view up again by id with !!, so the item layout must contain that view or the call throws.
 */
package com.obvador.app.platform.presentation.main.banners.adapter.viewholder

import android.view.View
import com.obvador.app.platform.ViewIds
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter
import com.obvador.app.platform.presentation.main.stories.model.UiStoryCarouselItem
import com.obvador.app.platform.presentation.main.stories.view.StoriesCarouselView
import com.obvador.app.platform.presentation.main.stories.viewmodel.StoriesCarouselContract
import com.obvador.platform.view.content.banner.model.BannerItem

/**
 * A view holder for the stories carousel widget.
 *
 */
open class StoriesBannerViewHolderImpl(view: View) : StoriesBannerViewHolder(view) {

    override fun clear() {
        itemView.findViewById<StoriesCarouselView>(ViewIds.storiesCarouselView)!!.clearViewModel()
    }

    override fun bindStories(
        uiBanner: BannerItem.StoriesCarousel,
        storiesCarouselViewModel: StoriesCarouselContract,
        adapter: RxListAdapter<UiStoryCarouselItem>
    ) {
        itemView.findViewById<StoriesCarouselView>(ViewIds.storiesCarouselView)!!
            .bind(storiesCarouselViewModel, adapter)
    }

    override fun selectPage(position: Int) {
        itemView.findViewById<StoriesCarouselView>(ViewIds.storiesCarouselView)!!.refresh(position)
    }

    /**
     * Release only rewinds the carousel and keeps its view model; dropping the view model is left
     * to clear().
     */
    override fun release() {
        itemView.findViewById<StoriesCarouselView>(ViewIds.storiesCarouselView)!!.scrollToStart()
    }
}
