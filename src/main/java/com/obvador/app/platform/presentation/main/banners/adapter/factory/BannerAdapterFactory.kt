/*
 * Declares how a banner list adapter is built: the caller passes screen-level collaborators and
 * gets back a BaseBannerAdapter over BannerItem with generic RecyclerView view holders.
 */
package com.obvador.app.platform.presentation.main.banners.adapter.factory

import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter
import com.obvador.app.platform.presentation.main.banners.adapter.BaseBannerAdapter
import com.obvador.app.platform.presentation.main.banners.model.BannerDeepLinkAction
import com.obvador.app.platform.presentation.main.banners.model.BannerItemListener
import com.obvador.app.platform.presentation.main.stories.model.UiStoryCarouselItem
import com.obvador.app.platform.presentation.main.stories.viewmodel.StoriesCarouselContract
import com.obvador.platform.view.content.banner.model.BannerItem

interface BannerAdapterFactory {
    /**
     * The four arguments belong to the calling screen, such as its deep-link handling, stories
     * carousel view model and list-state listener.
     */
    fun createAdapter(
        deepLinkAction: BannerDeepLinkAction,
        storiesCarouselViewModel: StoriesCarouselContract,
        adapter: RxListAdapter<UiStoryCarouselItem>,
        updateListState: BannerItemListener
    ): BaseBannerAdapter<BannerItem, RecyclerView.ViewHolder>
}
