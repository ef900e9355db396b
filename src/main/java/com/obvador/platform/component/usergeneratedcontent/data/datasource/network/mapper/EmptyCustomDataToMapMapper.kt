/*
 * Drops all custom data from the request query parameters.
 */
package com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper

import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentRequestCustomData

/**
 * No-op implementation of [CustomDataToMapMapper].
 */
class EmptyCustomDataToMapMapper : CustomDataToMapMapper {
    /**
     * Returns an empty map for any input, so the putAll in
     * DefaultUserGeneratedContentRequestMapper adds no keys.
     */
    override fun map(customData: UserGeneratedContentRequestCustomData?): Map<String, String> {
        return emptyMap()
    }
}
