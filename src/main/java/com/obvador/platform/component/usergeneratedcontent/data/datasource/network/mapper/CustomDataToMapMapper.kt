package com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper

import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentRequestCustomData

/**
 * Maps [UserGeneratedContentRequestCustomData] to a flat `String -> String` map of query parameters.
 * Implementations decide which fields of the domain model land in the request query and which
 * are intentionally dropped.
 */
interface CustomDataToMapMapper {
    /**
     * Must return a non-null map even for null input; an empty map adds nothing to the query.
     */
    fun map(customData: UserGeneratedContentRequestCustomData?): Map<String, String>
}
