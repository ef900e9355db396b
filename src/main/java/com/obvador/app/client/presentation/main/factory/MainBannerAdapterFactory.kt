/*
 * Builds the banner list adapter for the main screen. The view holder factories, carousel tracker
 * and cloud config storage are fixed at construction and shared by every adapter this factory
 * creates. The deep-link action, stories carousel view model, story item adapter and list-state
 * listener come in with each call. Each createAdapter call yields a new BannerAdapter, returned as
 * the base banner adapter over BannerItem values.
 */
package com.obvador.app.client.presentation.main.factory

import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.client.data.repository.settings.CloudConfigStorage
import com.obvador.app.client.presentation.banners.adapter.BannerAdapter
import com.obvador.app.platform.domain.analytics.v2.CarouselTracker
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter
import com.obvador.app.platform.presentation.main.banners.adapter.BaseBannerAdapter
import com.obvador.app.platform.presentation.main.banners.adapter.factory.BannerAdapterFactory
import com.obvador.app.platform.presentation.main.banners.adapter.factory.CustomViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.adapter.factory.ImageCarouselViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.adapter.factory.ImageViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.adapter.factory.ProductCarouselViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.adapter.factory.RecentlyViewedViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.adapter.factory.StoriesViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.adapter.factory.UserGeneratedContentCarouselViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.adapter.factory.VideoViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.model.BannerDeepLinkAction
import com.obvador.app.platform.presentation.main.banners.model.BannerItemListener
import com.obvador.app.platform.presentation.main.stories.model.UiStoryCarouselItem
import com.obvador.app.platform.presentation.main.stories.viewmodel.StoriesCarouselContract
import com.obvador.platform.view.content.banner.model.BannerItem

/**
 * Holds one view holder factory per banner kind: image, product carousel, recently viewed, custom,
 * video, stories, image carousel and user-generated content carousel. All are non-null constructor
 * values, so whoever builds this factory must supply every one of them.
 */
class MainBannerAdapterFactory(
    private val imageViewHolderFactory: ImageViewHolderFactory,
    private val productCarouselViewHolderFactory: ProductCarouselViewHolderFactory,
    private val recentlyViewedViewHolderFactory: RecentlyViewedViewHolderFactory,
    private val customViewHolderFactory: CustomViewHolderFactory,
    private val videoViewHolderFactory: VideoViewHolderFactory,
    private val storiesViewHolderFactory: StoriesViewHolderFactory,
    private val imageCarouselViewHolderFactory: ImageCarouselViewHolderFactory,
    private val userGeneratedContentCarouselViewHolderFactory: UserGeneratedContentCarouselViewHolderFactory,
    private val uiComponentsTracker: CarouselTracker,
    private val cloudConfigStorage: CloudConfigStorage
) : BannerAdapterFactory {

    /**
     * Nothing is cached. Two calls with the same arguments return two separate adapters, though
     * both hold the same factory, tracker and config instances.
     */
    override fun createAdapter(
        deepLinkAction: BannerDeepLinkAction,
        storiesCarouselViewModel: StoriesCarouselContract,
        adapter: RxListAdapter<UiStoryCarouselItem>,
        updateListState: BannerItemListener
    ): BaseBannerAdapter<BannerItem, RecyclerView.ViewHolder> {
        // Arguments are passed by name, so their order does not matter. The stories factory is
        // handed over under the parameter name storiesCarouselViewHolderFactory, and the per-call
        // story item adapter is passed on as adapter.
        return BannerAdapter(
            imageViewHolderFactory = imageViewHolderFactory,
            productCarouselViewHolderFactory = productCarouselViewHolderFactory,
            recentlyViewedViewHolderFactory = recentlyViewedViewHolderFactory,
            customViewHolderFactory = customViewHolderFactory,
            videoViewHolderFactory = videoViewHolderFactory,
            storiesCarouselViewHolderFactory = storiesViewHolderFactory,
            imageCarouselViewHolderFactory = imageCarouselViewHolderFactory,
            userGeneratedContentCarouselViewHolderFactory = userGeneratedContentCarouselViewHolderFactory,
            storiesCarouselViewModel = storiesCarouselViewModel,
            adapter = adapter,
            deepLinkAction = deepLinkAction,
            updateListState = updateListState,
            uiComponentsTracker = uiComponentsTracker,
            cloudConfigStorage = cloudConfigStorage
        )
    }
}
