/*
 * Builds the query parameters for fetching reviews: the product id always, listing and variant ids
 * only when present, then the sort option's own parameters.
 */
package com.obvador.platform.component.product.reviewdetail.data.datasource.network.mapper

import com.obvador.platform.component.product.reviewdetail.domain.model.GetReviewsRequest
import com.obvador.platform.component.sort.data.datasource.network.mapper.SortOptionQueryMapper

internal class DomainToNetworkReviewsQueryMapperImpl(
    private val domainToNetworkSortOptionMapper: SortOptionQueryMapper
) : DomainToNetworkReviewsQueryMapper {
    override fun map(getReviewsRequest: GetReviewsRequest): Map<String, String> {
        return hashMapOf<String, String>().apply {
            this["productId"] = getReviewsRequest.reviewIds.productId
            // A null listingId adds no key at all rather than an empty value, and the same holds
            // for variantId.
            getReviewsRequest.reviewIds.listingId?.let { this["listingId"] = it }
            getReviewsRequest.reviewIds.variantId?.let { this["variantId"] = it }

            // Runs last, so a sort key sharing an id's name would overwrite that id.
            putAll(domainToNetworkSortOptionMapper.mapToQuery(getReviewsRequest.sortOption))
        }
    }

    private companion object
}
