/*
 * Builds review summary data from a product detail, but only while the current settings enable
 * reviews.
 */
package com.obvador.platform.view.product.review.mapper

import com.obvador.platform.view.product.settings.ProductDetailSettingsProvider.settingsFactory
import com.obvador.platform.view.productcommon.model.UiProductDetail
import com.obvador.platform.view.reviews.review.model.UiReview

internal class ProductReviewMapperImpl : ProductReviewMapper {
    /**
     * settingsFactory is called on every map, so a factory replaced at runtime applies from the
     * next call.
     */
    override fun map(productDetail: UiProductDetail): UiReview? =
        if (settingsFactory().reviewsEnabled) {
            productDetail.run {
                // A product without a review still maps, with rating 0 and count 0, so while
                // reviews are enabled the result is never null.
                UiReview(
                    productId = id,
                    listingId = listingId,
                    productName = name,
                    rating = review?.rating ?: 0F,
                    numberOfReviews = review?.count ?: 0,
                    customData = customData
                )
            }
        } else {
            null
        }
}
