/*
 * Shows a mixed list of banner items in a RecyclerView, with one view holder kind for each
 * BannerItem subtype. getItemViewType turns each item into an integer view type,
 * onCreateViewHolder turns that integer into a holder through an injected factory, and
 * onBindViewHolder works out the type again to cast the holder and item before binding. Product
 * carousels are the only items whose type depends on outside state: their URL host is checked
 * against a comma-separated host list read from CloudConfigStorage. Dependencies given to the
 * constructor are passed on to the factories at creation or to the stories holders at bind time.
 */
package com.obvador.app.client.presentation.banners.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R
import com.obvador.app.platform.LayoutIds
import com.obvador.app.client.data.repository.settings.CloudConfigStorage
import com.obvador.app.platform.domain.analytics.v2.CarouselTracker
import com.obvador.app.client.presentation.main.factory.banners.viewholder.EinsteinCarouselViewHolder
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter
import com.obvador.app.platform.presentation.main.banners.adapter.BaseBannerAdapter
import com.obvador.app.platform.presentation.main.banners.adapter.factory.CustomViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.adapter.factory.ImageCarouselViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.adapter.factory.ImageViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.adapter.factory.ProductCarouselViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.adapter.factory.RecentlyViewedViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.adapter.factory.StoriesViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.adapter.factory.UserGeneratedContentCarouselViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.adapter.factory.VideoViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.ComposeBannerBaseViewHolder
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.CustomBannerBaseViewHolder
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
 * Only image carousel holders get updateListState and uiComponentsTracker. deepLinkAction goes to
 * image, video and image carousel holders. storiesCarouselViewModel and the RxListAdapter are
 * never used to create holders; they are handed to each stories holder on every bind, so all
 * stories carousels share this one adapter instance.
 */
class BannerAdapter(
    private val imageViewHolderFactory: ImageViewHolderFactory,
    private val productCarouselViewHolderFactory: ProductCarouselViewHolderFactory,
    private val recentlyViewedViewHolderFactory: RecentlyViewedViewHolderFactory,
    private val customViewHolderFactory: CustomViewHolderFactory,
    private val videoViewHolderFactory: VideoViewHolderFactory,
    private val storiesCarouselViewHolderFactory: StoriesViewHolderFactory,
    private val imageCarouselViewHolderFactory: ImageCarouselViewHolderFactory,
    private val userGeneratedContentCarouselViewHolderFactory: UserGeneratedContentCarouselViewHolderFactory,
    private val storiesCarouselViewModel: StoriesCarouselContract,
    private val adapter: RxListAdapter<UiStoryCarouselItem>,
    private val deepLinkAction: BannerDeepLinkAction,
    private val updateListState: BannerItemListener,
    private val uiComponentsTracker: CarouselTracker,
    private val cloudConfigStorage: CloudConfigStorage
) : BaseBannerAdapter<BannerItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * View types 8 and 9 mark product carousels whose host is in the configured list. Custom
         * banners start two past this value, at 10, so item type 0 becomes view type 10 and item
         * type 5 becomes 15. Changing this value moves every custom view type, in getItemViewType
         * and onCreateViewHolder alike.
         */
        const val FIRST_CAROUSEL_VIEW_TYPE = 8

        /**
         * Items match by id, so a banner whose id changes is treated as removed and inserted
         * rather than updated. Items with the same id are redrawn only when equals reports a
         * difference.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BannerItem>() {
            override fun areItemsTheSame(oldItem: BannerItem, newItem: BannerItem): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: BannerItem, newItem: BannerItem): Boolean =
                oldItem == newItem
        }
    }

    /**
     * Only images can be narrower: a featured image takes 2 spans and a plain one 1, while every
     * other banner type takes 2. The when has no else branch, so a new BannerItem subtype will not
     * compile until it gets a span size here.
     */
    override fun getSpanSize(position: Int): Int = when (val item = getItem(position)) {
        is BannerItem.Image -> if (item.isFeatured) 2 else 1
        is BannerItem.ProductCarousel,
        is BannerItem.RecentlyViewed,
        is BannerItem.Video,
        is BannerItem.StoriesCarousel,
        is BannerItem.Custom,
        is BannerItem.ImageCarousel,
        is BannerItem.UserGeneratedContentCarousel -> 2
    }

    // Custom banners use view types offset past the carousel view types from their own item type
    override fun getItemViewType(position: Int) = when (val item = getItem(position)) {
        is BannerItem.Image -> 0
        is BannerItem.ProductCarousel -> resolveCarouselViewType(item)
        is BannerItem.RecentlyViewed -> 2
        is BannerItem.Video -> 3
        is BannerItem.StoriesCarousel -> 4
        is BannerItem.ImageCarousel -> 5
        is BannerItem.UserGeneratedContentCarousel -> 6
        is BannerItem.Custom -> item.itemType + FIRST_CAROUSEL_VIEW_TYPE + 2
    }

    /**
     * Maps each view type made by getItemViewType back to a holder. Types 8 and 9 build the same
     * holder, since they differ only in which listed host matched. Any value not matched above is
     * taken as a custom banner and has its offset removed, so view type 13 reaches the custom
     * factory as item type 3.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        0 -> createImageViewHolder(parent)
        1 -> createProductCarouselViewHolder(parent)
        2 -> createRecentlyViewedViewHolder(parent)
        3 -> createVideoViewHolder(parent)
        4 -> createStoriesCarouselViewHolder(parent)
        5 -> createImageCarouselViewHolder(parent)
        6 -> createUserGeneratedContentCarouselViewHolder(parent)
        FIRST_CAROUSEL_VIEW_TYPE -> createEinsteinCarouselViewHolder(parent)
        FIRST_CAROUSEL_VIEW_TYPE + 1 -> createEinsteinCarouselViewHolder(parent)
        else -> createCustomViewHolder(parent, viewType - FIRST_CAROUSEL_VIEW_TYPE - 2)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The view type is computed again here instead of being read from the holder, and each
        // branch casts both the holder and the item. A cast throws ClassCastException unless this
        // branch matches the one onCreateViewHolder used for the holder. For product carousels,
        // that means the configured host list must give the same answer at creation and at
        // binding.
        when (getItemViewType(position)) {
            0 -> {
                val viewHolderImage = viewHolder as DataBindingBannerBaseViewHolder
                viewHolderImage.bindBanner(getItem(position) as BannerItem.Image)
            }

            1 -> {
                val viewHolderProduct = viewHolder as UrlProductCarouselBaseViewHolder
                viewHolderProduct.bindBanner(getItem(position) as BannerItem.ProductCarousel)

            }

            2 -> {
                val viewHolderRecentlyViewed = viewHolder as RecentlyViewedBaseViewHolder
                viewHolderRecentlyViewed.bindBanner(getItem(position) as BannerItem.RecentlyViewed)
            }

            3 -> {
                val videoHolder = viewHolder as PlayableBannerViewHolder
                videoHolder.bindBanner(getItem(position) as BannerItem.Video)
            }

            4 -> {
                val storiesHolder = viewHolder as StoriesBannerViewHolder
                // Stories holders receive the shared view model and RxListAdapter on every bind,
                // not when they are created.
                storiesHolder.bindStories(
                    getItem(position) as BannerItem.StoriesCarousel,
                    storiesCarouselViewModel,
                    adapter
                )

            }

            5 -> {
                val carouselHolder = viewHolder as ComposeBannerBaseViewHolder
                carouselHolder.bindBanner(getItem(position) as BannerItem.ImageCarousel)

            }

            6 -> {
                val carouselHolder = viewHolder as UserGeneratedContentBaseViewHolder
                carouselHolder.bindBanner(getItem(position) as BannerItem.UserGeneratedContentCarousel)
            }

            // Both listed-host types bind through UrlProductCarouselBaseViewHolder, so this cast
            // holds only while EinsteinCarouselViewHolder, which onCreateViewHolder builds for
            // these types, is one.
            FIRST_CAROUSEL_VIEW_TYPE ->{
                val carouselHolder = viewHolder as UrlProductCarouselBaseViewHolder
                carouselHolder.bindBanner(getItem(position) as BannerItem.ProductCarousel)

            }
            FIRST_CAROUSEL_VIEW_TYPE + 1 ->{
                val carouselHolder = viewHolder as UrlProductCarouselBaseViewHolder
                carouselHolder.bindBanner(getItem(position) as BannerItem.ProductCarousel)

            }
            else -> {
                // Every view type from 10 upward arrives here, matching the else branch of
                // onCreateViewHolder.
                val customViewHolder = viewHolder as CustomBannerBaseViewHolder
                customViewHolder.bindBanner(getItem(position) as BannerItem.Custom)
            }
        }
    }

    // Carousels whose host is in the configured list get their own view type:
    // the first listed host and any other listed host are told apart
    private fun resolveCarouselViewType(item: BannerItem.ProductCarousel): Int {
        // All whitespace is removed before splitting on commas, so a config value of "example.com,
        // example.org" gives the list [example.com, example.org]. The config is read again on
        // every call, both when creating and when binding.
        val hostAllowed = cloudConfigStorage.getAllowedProductCarouselHosts().replace("\\s".toRegex(), "").split(",")
        val url = item.urlProductCarousel.url.removePrefix("https://").substringBefore('/').substringBefore('?')
        return if (hostAllowed.contains(url)) {
            // With the list above, example.com sits at index 0 and gives 8, while example.org
            // gives 9. A host listed twice counts by its first position, because indexOf returns
            // the earliest match.
            if (hostAllowed.indexOf(url) == 0) {
                FIRST_CAROUSEL_VIEW_TYPE
            } else {
                FIRST_CAROUSEL_VIEW_TYPE + 1
            }
        } else {
            // Hosts missing from the list fall back to the plain product carousel type.
            1
        }
    }

    /**
     * Built directly rather than through a factory, and used for both view types 8 and 9.
     */
    private fun createEinsteinCarouselViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return EinsteinCarouselViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(
                    parent.context.resources.getResourceId(R.layout.banner_einstein_carousel_section_item_view),
                    parent,
                    false
                )
        )
    }

    /**
     * Inflating with attachToRoot set to false leaves attaching the view to RecyclerView, as item
     * views require. The create methods below follow the same pattern and differ only in layout
     * and in which shared dependencies reach the factory.
     */
    private fun createImageViewHolder(parent: ViewGroup) =
        imageViewHolderFactory.createViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(
                    parent.context.resources.getResourceId(R.layout.bannerImageItemLayout),
                    parent,
                    false
                ),
            deepLinkAction
        )

    private fun createProductCarouselViewHolder(parent: ViewGroup) =
        productCarouselViewHolderFactory.createViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(
                    parent.context.resources.getResourceId(R.layout.bannerProductCarouselItemLayout),
                    parent,
                    false
                )
        )

    private fun createRecentlyViewedViewHolder(parent: ViewGroup) =
        recentlyViewedViewHolderFactory.createViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(
                    parent.context.resources.getResourceId(R.layout.bannerRecentlyViewedItemLayout),
                    parent,
                    false
                )
        )

    /**
     * The stories holder gets nothing from the constructor at creation; its view model and adapter
     * arrive in onBindViewHolder.
     */
    private fun createStoriesCarouselViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return storiesCarouselViewHolderFactory.createViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(
                    parent.context.resources.getResourceId(R.layout.bannerStoriesCarouselItemLayout),
                    parent,
                    false
                )
        )
    }

    /**
     * This is the only factory that also receives updateListState and uiComponentsTracker, so only
     * image carousel holders can report list state changes or carousel tracking.
     */
    private fun createImageCarouselViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        imageCarouselViewHolderFactory.createViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(
                    parent.context.resources.getResourceId(LayoutIds.imageCarouselBanner),
                    parent,
                    false
                ),
            deepLinkAction,
            updateListState,
            uiComponentsTracker
        )

    private fun createUserGeneratedContentCarouselViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        userGeneratedContentCarouselViewHolderFactory.createViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(
                    parent.context.resources.getResourceId(LayoutIds.userGeneratedContentCarouselBanner),
                    parent,
                    false
                )
        )

    /**
     * Video holders, like image holders, get deepLinkAction when they are created, not at bind
     * time.
     */
    private fun createVideoViewHolder(parent: ViewGroup) =
        videoViewHolderFactory.createViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(
                    parent.context.resources.getResourceId(R.layout.bannerVideoItemLayout),
                    parent,
                    false
                ),
            deepLinkAction
        )

    /**
     * The view type passed in has already had the custom offset subtracted, so the factory sees the banner's own
     * item type.
     */
    private fun createCustomViewHolder(parent: ViewGroup, viewType: Int) =
        customViewHolderFactory.createViewHolder(parent, viewType)
}
