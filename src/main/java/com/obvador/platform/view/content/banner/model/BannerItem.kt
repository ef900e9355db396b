package com.obvador.platform.view.content.banner.model

import androidx.compose.foundation.lazy.LazyListState
import com.obvador.platform.component.banner.domain.model.CustomBannerData
import com.obvador.platform.component.banner.domain.model.ImageCarouselData
import com.obvador.platform.component.banner.domain.model.ImageData
import com.obvador.platform.component.banner.domain.model.RecentlyViewedData
import com.obvador.platform.component.banner.domain.model.UserGeneratedContentCarouselData
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.view.urlproductcarousel.model.UrlProductCarousel
import com.obvador.platform.view.video.model.VideoData

/**
 * Sealed class representing a banner item.
 */
public sealed class BannerItem(public open val id: String) {

    /**
     * Image banner item.
     */
    public data class Image public constructor(
        override val id: String,
        val title: String,
        val body: String,
        val url: String,
        val width: Int,
        val height: Int,
        val sortIndex: Int,
        val publishedDate: String,
        val actionType: String,
        val deepLink: DeepLink?,
        val actionParameter: String,
        val isFeatured: Boolean,
        val showOnFirstLaunchOnly: Boolean,
        val categoryType: String,
        val paddingLeft: Int,
        val paddingRight: Int,
        val paddingTop: Int,
        val paddingBottom: Int,
        val customData: ImageData?,
    ) : BannerItem(id)

    /**
     * Representation of an image carousel,
     * which is a collection of images.
     */
    public data class ImageCarousel constructor(
        override val id: String,
        val title: String?,
        val items: List<UiImageCarouselItem>,
        val listState: LazyListState?,
        val customData: ImageCarouselData?,
    ) : BannerItem(id)

    /**
     * Video representation
     */
    public data class Video constructor(
        override val id: String,
        val deepLink: DeepLink?,
        val title: String,
        val actionType: String,
        val width: Int,
        val height: Int,
        val videoData: VideoData,
    ) : BannerItem(id)

    /**
     * Stories carousel representation.
     */
    public data class StoriesCarousel constructor(
        override val id: String,
        val customData: Any?,
    ) : BannerItem(id)

    /**
     * User generated content carousel representation.
     *
     * @property title User generated content banner title.
     * @property subtitle User generated content banner subtitle.
     * @property tags User generated content banner tags.
     * @property albums User generated content banner albums.
     * @property customData The custom data included.
     */
    public data class UserGeneratedContentCarousel constructor(
        override val id: String,
        val title: String?,
        val subtitle: String?,
        val tags: List<String>,
        val albums: List<String>,
        val customData: UserGeneratedContentCarouselData?,
    ) : BannerItem(id)

    /**
     * Custom banner representation.
     *
     * @property id Banner custom id.
     */
    public data class Custom constructor(
        override val id: String,
        val itemType: Int,
        val customData: CustomBannerData,
    ) : BannerItem(id)

    /**
     * Recently viewed banner representation.
     */
    public data class RecentlyViewed constructor(
        override val id: String,
        val customData: RecentlyViewedData?,
    ) : BannerItem(id)

    /**
     * Product carousel holding the specified [urlProductCarousel].
     *
     * @property id Reference to the Banner.
     */
    public data class ProductCarousel constructor(
        override val id: String,
        val urlProductCarousel: UrlProductCarousel,
    ) : BannerItem(id)
}
