/*
 * Builds the list-level domain data from a network response. Sort options and customData go
 * through the injected mappers, while the item count is read straight from pagination.
 */
package com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper

import com.obvador.platform.component.sort.data.datasource.network.mapper.NetworkSortOptionListMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model.NetworkUserGeneratedContent
import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentData

/**
 * [DefaultNetworkToDomainUserGeneratedContentMapper] is a data implementation of [NetworkToDomainDataMapper].
 */
class DefaultNetworkToDomainUserGeneratedContentMapper(
    private val networkToDomainSortOptionListMapper: NetworkSortOptionListMapper,
    private val networkToDomainUserGeneratedContentDataCustomDataMapper: NetworkToDomainUserGeneratedContentDataCustomDataMapper
) : NetworkToDomainDataMapper {

    /**
     * A null response is allowed because every read uses a safe call. In that case the sort-option
     * and customData mappers receive null and numberOfItems becomes null, with no exception
     * thrown.
     */
    override fun map(networkUserGeneratedContent: NetworkUserGeneratedContent?): UserGeneratedContentData =
        UserGeneratedContentData(
            sortOptions = networkToDomainSortOptionListMapper.mapSortOptions(networkUserGeneratedContent?.sortOptions),
            numberOfItems = networkUserGeneratedContent?.pagination?.numberOfItems,
            customData = networkToDomainUserGeneratedContentDataCustomDataMapper.map(networkUserGeneratedContent?.customData)
        )
}
