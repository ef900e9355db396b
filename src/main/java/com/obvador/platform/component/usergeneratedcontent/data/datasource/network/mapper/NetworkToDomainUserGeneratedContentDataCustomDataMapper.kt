package com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper

import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentDataCustomData

/**
 * Extension point for mapping the `customData` object returned by the backend into
 * [UserGeneratedContentDataCustomData].
 */
interface NetworkToDomainUserGeneratedContentDataCustomDataMapper {
    /**
     * Receives null when the response or its customData is absent, and may return null.
     */
    fun map(customData: Map<String, Any?>?): UserGeneratedContentDataCustomData?
}
