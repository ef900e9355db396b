/*
 * Discards the customData object of each item.
 */
package com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper

import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentItemCustomData

/**
 * Null implementation of [NetworkToDomainUserGeneratedContentItemCustomDataMapper].
 */
class NullNetworkToDomainItemCustomDataMapper: NetworkToDomainUserGeneratedContentItemCustomDataMapper {
    /**
     * Returns null for every input, so each Video or Image built by
     * DefaultNetworkToDomainUserGeneratedContentItemMapper gets a null customData.
     */
    override fun map(customData: Map<String, Any?>?): UserGeneratedContentItemCustomData? {
        return null
    }

}
