/*
 * Turns a product detail into review summary data, or null when there is none to show.
 */
package com.obvador.platform.view.product.review.mapper

import com.obvador.platform.view.productcommon.model.UiProductDetail
import com.obvador.platform.view.reviews.review.model.UiReview

interface ProductReviewMapper {
    fun map(productDetail: UiProductDetail): UiReview?
}
