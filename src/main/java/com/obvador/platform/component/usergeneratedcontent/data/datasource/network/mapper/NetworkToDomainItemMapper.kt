package com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper

import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model.NetworkUserGeneratedContentItem
import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentItem

/**
 * Mapper for converting network User Generated Content model to domain level model.
 */
interface NetworkToDomainItemMapper {

    /**
     * Maps exactly one non-null network item to one domain item, though the item's fields may be
     * missing.
     */
    fun map(networkUserGeneratedContentItem: NetworkUserGeneratedContentItem): UserGeneratedContentItem

}
