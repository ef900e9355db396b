/*
 * Models the kinds of banner content as a sealed hierarchy, so a when over Banner can cover every
 * kind without an else branch. Each kind carries its own display fields and an optional customData
 * typed by a kind-specific marker interface for extra data.
 */
package com.obvador.platform.component.banner.domain.model

import com.obvador.platform.component.links.domain.model.DeepLink

/**
 * The base id is nullable, but every subclass here overrides it with a non-null String.
 */
sealed class Banner(
    open val id: String?,
) {
    data class Image(
        override val id: String,
        val title: String,
        val body: String,
        val url: String,
        val width: Int,
        val height: Int,
        val sortIndex: Int,
        val publishedDate: String,
        val actionType: String,
        val deeplink: DeepLink?,
        val actionParameter: String,
        val isFeatured: Boolean,
        val showOnFirstLaunchOnly: Boolean,
        val categoryType: String,
        val paddingLeft: Int,
        val paddingRight: Int,
        val paddingTop: Int,
        val paddingBottom: Int,
        val customData: ImageData?,
    ) : Banner(id) {
        /**
         * The empty companion object gives other code a receiver for companion extension
         * functions, such as factories, on Banner.Image.
         */
        companion object
    }

    data class Video(
        override val id: String,
        val url: String,
        val title: String,
        val actionType: String,
        val width: Int,
        val height: Int,
        val deeplink: DeepLink?,
        val customData: VideoData?,
    ) : Banner(id) {
        companion object
    }

    /**
     * Unlike the other kinds, Custom has no companion object, so it cannot take companion
     * extensions.
     */
    data class Custom(
        override val id: String,
        val customData: CustomBannerData?,
    ) : Banner(id)

    data class ProductCarousel(
        override val id: String,
        val title: String,
        val url: String,
        val customData: ProductCarouselData?,
    ) : Banner(id) {
        companion object
    }

    data class UserGeneratedContentCarousel(
        override val id: String,
        val title: String?,
        val subtitle: String?,
        val tags: List<String>,
        val albums: List<String>,
        val customData: UserGeneratedContentCarouselData?,
    ) : Banner(id) {
        companion object
    }

    data class ImageCarousel(
        override val id: String,
        val title: String?,
        val items: List<ImageCarouselItem>,
        val customData: ImageCarouselData?,
    ) : Banner(id) {
        companion object
    }

    data class RecentlyViewed(
        override val id: String,
        val customData: RecentlyViewedData?,
    ) : Banner(id) {
        companion object
    }
}
