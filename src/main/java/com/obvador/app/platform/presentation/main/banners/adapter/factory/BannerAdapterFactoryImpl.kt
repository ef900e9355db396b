/*
 * Builds a BannerAdapter from two groups of inputs. The first group is eight view holder factories
 * and one carousel tracker, held for the life of this object. The second group is four
 * screen-level arguments passed to each createAdapter call. Nothing here changes between calls, so
 * every call yields a new adapter, and all of those adapters share the same factory and tracker
 * instances.
 */
package com.obvador.app.platform.presentation.main.banners.adapter.factory

import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.domain.analytics.v2.CarouselTracker
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter
import com.obvador.app.platform.presentation.main.banners.adapter.BannerAdapter
import com.obvador.app.platform.presentation.main.banners.adapter.BaseBannerAdapter
import com.obvador.app.platform.presentation.main.banners.model.BannerDeepLinkAction
import com.obvador.app.platform.presentation.main.banners.model.BannerItemListener
import com.obvador.app.platform.presentation.main.stories.model.UiStoryCarouselItem
import com.obvador.app.platform.presentation.main.stories.viewmodel.StoriesCarouselContract
import com.obvador.platform.view.content.banner.model.BannerItem

/**
 * The constructor dependencies carry no per-screen data and are reused, by reference, in every
 * adapter this factory creates.
 */
class BannerAdapterFactoryImpl(
    private val imageViewHolderFactory: ImageViewHolderFactory,
    private val productCarouselViewHolderFactory: ProductCarouselViewHolderFactory,
    private val recentlyViewedViewHolderFactory: RecentlyViewedViewHolderFactory,
    private val customViewHolderFactory: CustomViewHolderFactory,
    private val videoViewHolderFactory: VideoViewHolderFactory,
    private val imageCarouselViewHolderFactory: ImageCarouselViewHolderFactory,
    private val uiUserGeneratedContentCarouselViewHolderFactory: UserGeneratedContentCarouselViewHolderFactory,
    private val storiesViewHolderFactory: StoriesViewHolderFactory,
    private val uiComponentsTracker: CarouselTracker
) : BannerAdapterFactory {
    /**
     * Results are never cached. A fresh BannerAdapter is built on each call, so two screens that
     * call this do not share adapter state; they share only the injected factories and the
     * tracker.
     */
    override fun createAdapter(
        deepLinkAction: BannerDeepLinkAction,
        storiesCarouselViewModel: StoriesCarouselContract,
        adapter: RxListAdapter<UiStoryCarouselItem>,
        updateListState: BannerItemListener
    ): BaseBannerAdapter<BannerItem, RecyclerView.ViewHolder> {
        // Arguments are passed by name, so the mismatched names are bound explicitly, for example
        // storiesViewHolderFactory to storiesCarouselViewHolderFactory. Renaming a BannerAdapter
        // parameter then breaks compilation here instead of silently swapping two values of the
        // same type.
        return BannerAdapter(
            imageViewHolderFactory = imageViewHolderFactory,
            productCarouselViewHolderFactory = productCarouselViewHolderFactory,
            recentlyViewedViewHolderFactory = recentlyViewedViewHolderFactory,
            customViewHolderFactory = customViewHolderFactory,
            videoViewHolderFactory = videoViewHolderFactory,
            storiesCarouselViewHolderFactory = storiesViewHolderFactory,
            imageCarouselViewHolderFactory = imageCarouselViewHolderFactory,
            uiUserGeneratedContentCarouselViewHolderFactory = uiUserGeneratedContentCarouselViewHolderFactory,
            storiesCarouselViewModel = storiesCarouselViewModel,
            adapter = adapter,
            deepLinkAction = deepLinkAction,
            updateListState = updateListState,
            uiComponentsTracker = uiComponentsTracker
        )
    }
}
