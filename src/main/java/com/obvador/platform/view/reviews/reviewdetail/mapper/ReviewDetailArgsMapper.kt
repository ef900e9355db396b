/*
 * Declares the conversion from ReviewDetailArgs to domain ReviewIds; the default implementation
 * copies the product, listing and variant identifiers unchanged.
 */
package com.obvador.platform.view.reviews.reviewdetail.mapper

import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewIds
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailArgs

interface ReviewDetailArgsMapper {
    /**
     * Function to map a [reviewDetailArgs]
     */
    fun map(reviewDetailArgs: ReviewDetailArgs): ReviewIds
}
