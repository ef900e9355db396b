/*
 * Shows a list of BannerItem subtypes in a RecyclerView, giving each subtype a fixed view type
 * number, a span width and a view holder built by an injected factory. When a list is submitted,
 * ListAdapter compares it with the current one through diffCallback. Each row flows through three
 * steps: getItemViewType picks the number, onCreateViewHolder inflates a layout and hands it to
 * the matching factory, and onBindViewHolder reads the number again and casts both holder and item
 * before binding. These three mappings must stay in step. Each holder kind is passed its own set
 * of shared collaborators: the stories view model and nested RxListAdapter, the deep link action,
 * the list state listener and the carousel tracker.
 */
package com.obvador.app.platform.presentation.main.banners.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.domain.analytics.v2.CarouselTracker
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter
import com.obvador.app.platform.presentation.main.banners.adapter.factory.CustomViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.adapter.factory.ImageCarouselViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.adapter.factory.ImageViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.adapter.factory.ProductCarouselViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.adapter.factory.RecentlyViewedViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.adapter.factory.StoriesViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.adapter.factory.UserGeneratedContentCarouselViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.adapter.factory.VideoViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.CustomBannerBaseViewHolder
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.ComposeBannerBaseViewHolder
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.DataBindingBannerBaseViewHolder
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.PlayableBannerViewHolder
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.RecentlyViewedBaseViewHolder
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.StoriesBannerViewHolder
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.UrlProductCarouselBaseViewHolder
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.UserGeneratedContentBaseViewHolder
import com.obvador.app.platform.presentation.main.banners.model.BannerDeepLinkAction
import com.obvador.app.platform.presentation.main.banners.model.BannerItemListener
import com.obvador.app.platform.presentation.main.stories.model.UiStoryCarouselItem
import com.obvador.app.platform.presentation.main.stories.viewmodel.StoriesCarouselContract
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.view.content.banner.model.BannerItem

/**
 * The constructor takes one factory per banner kind, plus collaborators passed on to holders
 * unchanged. diffCallback can be handed to the base constructor because it lives in the companion
 * object, which does not depend on any instance.
 */
class BannerAdapter(
    private val imageViewHolderFactory: ImageViewHolderFactory,
    private val productCarouselViewHolderFactory: ProductCarouselViewHolderFactory,
    private val recentlyViewedViewHolderFactory: RecentlyViewedViewHolderFactory,
    private val customViewHolderFactory: CustomViewHolderFactory,
    private val videoViewHolderFactory: VideoViewHolderFactory,
    private val storiesCarouselViewHolderFactory: StoriesViewHolderFactory,
    private val imageCarouselViewHolderFactory: ImageCarouselViewHolderFactory,
    private val uiUserGeneratedContentCarouselViewHolderFactory: UserGeneratedContentCarouselViewHolderFactory,
    private val storiesCarouselViewModel: StoriesCarouselContract,
    private val adapter: RxListAdapter<UiStoryCarouselItem>,
    private val deepLinkAction: BannerDeepLinkAction,
    private val updateListState: BannerItemListener,
    private val uiComponentsTracker: CarouselTracker
) : BaseBannerAdapter<BannerItem, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * A single callback object serves every instance of this adapter, and ListAdapter uses it
         * to compare each newly submitted list against the current one.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<BannerItem>() {
            override fun areItemsTheSame(oldItem: BannerItem, newItem: BannerItem): Boolean {
                // Matching on id alone means an item whose fields changed keeps its row. DiffUtil
                // then calls areContentsTheSame and rebinds that row in place instead of removing
                // and inserting it.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: BannerItem, newItem: BannerItem): Boolean {
                // Relies on BannerItem equality covering every field shown, otherwise content
                // changes would not trigger a rebind.
                return oldItem == newItem
            }
        }
    }

    /**
     * This reverses getItemViewType: the number chosen there decides which factory builds the
     * holder here. A new banner kind needs an entry in both methods and in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> createImageViewHolder(parent)
            1 -> createProductCarouselViewHolder(parent)
            2 -> createRecentlyViewedViewHolder(parent)
            3 -> createVideoViewHolder(parent)
            4 -> createStoriesCarouselViewHolder(parent)
            5 -> createImageCarouselViewHolder(parent)
            6 -> createUserGeneratedContentCarouselViewHolder(parent)
            // Custom banners use view types from 7 upward, offset by their item type
            else -> createCustomViewHolder(parent, viewType - 7)
        }
    }

    /**
     * Returns how many spans a row takes: 2 for a featured image, 1 for a plain image, and 2 for
     * every other kind.
     */
    override fun getSpanSize(position: Int): Int {
        // The when has no else branch, so adding a new BannerItem subclass will not compile until
        // its span is chosen here and its view type in getItemViewType.
        return when (val item = getItem(position)) {
            is BannerItem.Image ->
                if (item.isFeatured) 2 else 1
            is BannerItem.Custom,
            is BannerItem.ProductCarousel,
            is BannerItem.RecentlyViewed,
            is BannerItem.Video,
            is BannerItem.StoriesCarousel,
            is BannerItem.ImageCarousel,
            is BannerItem.UserGeneratedContentCarousel -> 2
        }
    }

    /**
     * A Custom item with itemType 0 yields 7 and one with itemType 3 yields 10. Each distinct
     * itemType is therefore its own view type, and RecyclerView recycles custom holders separately
     * for each itemType.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is BannerItem.Image -> 0
            is BannerItem.ProductCarousel -> 1
            is BannerItem.RecentlyViewed -> 2
            is BannerItem.Video -> 3
            is BannerItem.StoriesCarousel -> 4
            is BannerItem.ImageCarousel -> 5
            is BannerItem.UserGeneratedContentCarousel -> 6
            is BannerItem.Custom -> 7 + item.itemType
        }
    }

    /**
     * The view type is worked out again from the position, and both holder and item are cast to
     * the classes tied to that number. If this method and onCreateViewHolder disagree on a number,
     * the cast throws ClassCastException.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> (viewHolder as DataBindingBannerBaseViewHolder).bindBanner(getItem(position) as BannerItem.Image)
            1 -> (viewHolder as UrlProductCarouselBaseViewHolder).bindBanner(getItem(position) as BannerItem.ProductCarousel)
            2 -> (viewHolder as RecentlyViewedBaseViewHolder).bindBanner(getItem(position) as BannerItem.RecentlyViewed)
            3 -> (viewHolder as PlayableBannerViewHolder).bindBanner(getItem(position) as BannerItem.Video)
            // Every stories holder is given the same storiesCarouselViewModel and the same
            // RxListAdapter passed to this adapter, so they share one nested story list.
            4 -> (viewHolder as StoriesBannerViewHolder)
                .bindStories(getItem(position) as BannerItem.StoriesCarousel, storiesCarouselViewModel, adapter)
            5 -> (viewHolder as ComposeBannerBaseViewHolder).bindBanner(getItem(position) as BannerItem.ImageCarousel)
            6 ->
                (viewHolder as UserGeneratedContentBaseViewHolder).bindBanner(getItem(position) as BannerItem.UserGeneratedContentCarousel)
            else -> (viewHolder as CustomBannerBaseViewHolder).bindBanner(getItem(position) as BannerItem.Custom)
        }
    }

    /**
     * The layout id comes from LayoutIds.imageBanner through getResourceId. Inflating with
     * attachToRoot false gives the view the parent's layout params and leaves attaching it to
     * RecyclerView.
     */
    private fun createImageViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = LayoutInflater.from(parent.context)
            .inflate(parent.context.resources.getResourceId(LayoutIds.imageBanner), parent, false)
        // Image, video and image carousel holders receive deepLinkAction; the other built-in
        // factories get only the inflated view.
        return imageViewHolderFactory.createViewHolder(binding, deepLinkAction)
    }

    private fun createProductCarouselViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = LayoutInflater.from(parent.context)
            .inflate(parent.context.resources.getResourceId(LayoutIds.productCarouselBanner), parent, false)
        return productCarouselViewHolderFactory.createViewHolder(binding)
    }

    private fun createRecentlyViewedViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = LayoutInflater.from(parent.context)
            .inflate(parent.context.resources.getResourceId(LayoutIds.recentlyViewedBanner), parent, false)
        return recentlyViewedViewHolderFactory.createViewHolder(binding)
    }

    private fun createVideoViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = LayoutInflater.from(parent.context)
            .inflate(parent.context.resources.getResourceId(LayoutIds.videoBanner), parent, false)
        return videoViewHolderFactory.createViewHolder(binding, deepLinkAction)
    }

    /**
     * No layout is inflated here. The parent and the itemType recovered by subtracting 7 go
     * straight to customViewHolderFactory, so a view type of 10 arrives as itemType 3.
     */
    private fun createCustomViewHolder(parent: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        return customViewHolderFactory.createViewHolder(parent, itemType)
    }

    private fun createStoriesCarouselViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = LayoutInflater.from(parent.context)
            .inflate(parent.context.resources.getResourceId(LayoutIds.storiesCarouselBanner), parent, false)
        return storiesCarouselViewHolderFactory.createViewHolder(binding)
    }

    private fun createImageCarouselViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = LayoutInflater.from(parent.context)
            .inflate(parent.context.resources.getResourceId(LayoutIds.imageCarouselBanner), parent, false)
        // The image carousel holder is the only one also given updateListState and
        // uiComponentsTracker.
        return imageCarouselViewHolderFactory.createViewHolder(binding, deepLinkAction, updateListState, uiComponentsTracker)
    }

    private fun createUserGeneratedContentCarouselViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = LayoutInflater.from(parent.context)
            .inflate(parent.context.resources.getResourceId(LayoutIds.userGeneratedContentCarouselBanner), parent, false)
        return uiUserGeneratedContentCarouselViewHolderFactory.createViewHolder(binding)
    }
}
