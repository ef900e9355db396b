package com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper

import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentRequest

/**
 * Translates domain [UserGeneratedContentRequest] filter options into a flat string map of query
 * parameters.
 */
interface UserGeneratedContentRequestMapper {
    /**
     * Each value is a single string, so list filters must be joined into one value.
     */
    fun map(request: UserGeneratedContentRequest): Map<String, String>
}
