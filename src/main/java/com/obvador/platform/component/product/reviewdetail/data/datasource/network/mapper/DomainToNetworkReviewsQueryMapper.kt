package com.obvador.platform.component.product.reviewdetail.data.datasource.network.mapper

import com.obvador.platform.component.product.reviewdetail.domain.model.GetReviewsRequest

/**
 * The result holds string values only, ready for use as URL query parameters.
 */
interface DomainToNetworkReviewsQueryMapper {
    /**
     * Maps the query params from [GetReviewsRequest] to query params
     */
    fun map(getReviewsRequest: GetReviewsRequest): Map<String, String>
}
