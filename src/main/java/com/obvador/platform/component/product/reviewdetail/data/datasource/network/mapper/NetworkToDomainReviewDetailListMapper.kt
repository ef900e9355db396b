/*
 * Declares conversion of a review list network response into ReviewDetailData, holding the
 * list-level sort options, item count and custom data.
 */
package com.obvador.platform.component.product.reviewdetail.data.datasource.network.mapper

import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkReviewDetailList
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewDetailData

interface NetworkToDomainReviewDetailListMapper {
    fun map(networkReviewDetailList: NetworkReviewDetailList): ReviewDetailData
}
