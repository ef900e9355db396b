/*
 * Declares conversion of a review list's raw custom-data map, which may itself be null, into
 * ReviewDetailCustomData or null.
 */
package com.obvador.platform.component.product.reviewdetail.data.datasource.network.mapper

import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewDetailCustomData

/**
 * Maps [Map<String,Any>] to [ReviewDetailCustomData]
 */
internal interface NetworkToDomainReviewDetailListCustomDataMapper {

    fun map(customData: Map<String, Any>?): ReviewDetailCustomData?
}
