/*
 * Copies the product, listing and variant identifiers from ReviewDetailArgs into the domain
 * ReviewIds, field for field, with no validation or defaults.
 */
package com.obvador.platform.view.reviews.reviewdetail.mapper

import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewIds
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailArgs

/**
 * Default [ReviewDetailArgsMapper] implementation.
 */
internal class DefaultReviewDetailArgsMapper : ReviewDetailArgsMapper {

    /**
     * Function to map a [reviewDetailArgs]
     */

    override fun map(
        reviewDetailArgs: ReviewDetailArgs
    ): ReviewIds {
        // Named arguments keep each identifier in its matching slot whatever the ReviewIds
        // parameter order is.
        return ReviewIds(
            productId = reviewDetailArgs.productId,
            listingId = reviewDetailArgs.listingId,
            variantId = reviewDetailArgs.variantId
        )
    }
}
