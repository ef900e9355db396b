/*
 * Discards the customData object of a list response.
 */
package com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper

import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentDataCustomData

/**
 * Null implementation of [NetworkToDomainUserGeneratedContentDataCustomDataMapper].
 */
class NullNetworkToDomainCustomDataMapper: NetworkToDomainUserGeneratedContentDataCustomDataMapper {
    /**
     * Returns null for any input, even a non-empty map, so UserGeneratedContentData.customData is
     * null whenever this mapper is injected.
     */
    override fun map(customData: Map<String, Any?>?): UserGeneratedContentDataCustomData? {
        return null
    }

}
