/*
 * Derives the domain user from the source block of a network item.
 */
package com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper

import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model.NetworkUserGeneratedContentItem
import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentUser

/**
 * [DefaultNetworkToDomainUserGeneratedContentUserMapper] is a data implementation of [NetworkToDomainUserGeneratedContentUserMapper].
 */
class DefaultNetworkToDomainUserGeneratedContentUserMapper : NetworkToDomainUserGeneratedContentUserMapper {

    /**
     * A missing source or userName yields an empty username, but a missing icon stays null, so
     * consumers must handle a null iconUrl.
     */
    override fun map(networkUserGeneratedContentItem: NetworkUserGeneratedContentItem): UserGeneratedContentUser =
        UserGeneratedContentUser(
            username = networkUserGeneratedContentItem.source?.userName ?: "",
            iconUrl = networkUserGeneratedContentItem.source?.userIcon,
        )
}
