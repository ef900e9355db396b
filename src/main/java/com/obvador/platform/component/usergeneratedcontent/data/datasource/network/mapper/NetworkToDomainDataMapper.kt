package com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper

import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model.NetworkUserGeneratedContent
import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentData

/**
 * Mapper for converting network User Generated Content response model (and its pagination field) to domain level model.
 */
interface NetworkToDomainDataMapper {

    /**
     * Accepts a null response but must still return a non-null data object, with missing fields
     * left null.
     */
    fun map(networkUserGeneratedContent: NetworkUserGeneratedContent?): UserGeneratedContentData
}
