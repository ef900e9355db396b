package com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper

import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model.NetworkUserGeneratedContentItem
import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentUser

/**
 * Mapper for converting network User Generated Content user to domain level user model.
 */
interface NetworkToDomainUserGeneratedContentUserMapper {

    /**
     * Takes the whole item rather than a user object, since the user fields are read from the
     * item's source.
     */
    fun map(networkUserGeneratedContentItem: NetworkUserGeneratedContentItem): UserGeneratedContentUser

}
