/*
 * Builds ReviewDetailData from a review list response by handing the sort options and custom data
 * to injected mappers and reading the item count from pagination.
 */
package com.obvador.platform.component.product.reviewdetail.data.datasource.network.mapper

import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkReviewDetailList
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewDetailData
import com.obvador.platform.component.sort.data.datasource.network.mapper.NetworkSortOptionListMapper

internal class NetworkToDomainReviewDetailListMapperImpl(
    private val networkToDomainSortOptionListMapper: NetworkSortOptionListMapper,
    private val networkToDomainReviewDetailListCustomDataMapper: NetworkToDomainReviewDetailListCustomDataMapper
) : NetworkToDomainReviewDetailListMapper {
    override fun map(networkReviewDetailList: NetworkReviewDetailList): ReviewDetailData {
        // numberOfItems stays null when the response has no pagination block, so a missing count
        // is not reported as zero; custom data is passed to its mapper even when it is null.
        return ReviewDetailData(
            sortOptions = networkToDomainSortOptionListMapper.mapSortOptions(networkReviewDetailList.sortOptions),
            numberOfItems = networkReviewDetailList.pagination?.numberOfItems,
            customData = networkToDomainReviewDetailListCustomDataMapper.map(networkReviewDetailList.customData)
        )
    }
}
