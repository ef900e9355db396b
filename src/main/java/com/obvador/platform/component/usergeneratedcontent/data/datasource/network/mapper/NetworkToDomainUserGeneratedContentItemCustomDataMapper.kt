package com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper

import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentItemCustomData

/**
 * Extension point for mapping the `customData` object returned by the backend for each
 * item with [UserGeneratedContentItemCustomData].
 */
interface NetworkToDomainUserGeneratedContentItemCustomDataMapper {
    /**
     * Called once per item; receives null when the item has no customData, and may return null.
     */
    fun map(customData: Map<String, Any?>?): UserGeneratedContentItemCustomData?
}
