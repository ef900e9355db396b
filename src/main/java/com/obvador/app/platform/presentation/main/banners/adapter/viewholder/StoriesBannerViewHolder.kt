package com.obvador.app.platform.presentation.main.banners.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter
import com.obvador.app.platform.presentation.main.stories.model.UiStoryCarouselItem
import com.obvador.app.platform.presentation.main.stories.viewmodel.StoriesCarouselContract
import com.obvador.platform.view.content.banner.model.BannerItem

/**
 * ViewHolder base class for stories banners.
 */
abstract class StoriesBannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Binds the [carousel] data to the ViewHolder.
     */
    abstract fun bindStories(
        carousel: BannerItem.StoriesCarousel,
        previousViewModel: StoriesCarouselContract,
        previousAdapter: RxListAdapter<UiStoryCarouselItem>
    )

    /**
     * Selects the page at [nextPage].
     */
    abstract fun selectPage(nextPage: Int)

    /**
     * Clears the bound carousel.
     */
    abstract fun clear()

    /**
     * Releases the bound carousel.
     */
    abstract fun release()
}
