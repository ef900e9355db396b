/*
 * Assembles query parameters for a content request by writing the filter fields first and then
 * merging the custom-data map on top.
 */
package com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper

import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentRequest
import com.obvador.platform.data.network.mapper.putJoinedList
import java.util.HashMap

/**
 * Default [UserGeneratedContentRequestMapper]. Emits the filter parameters
 * (`productId`, `tags`, `albums`) and delegates the `customData`
 * projection to the injected [CustomDataToMapMapper].
 */
class DefaultUserGeneratedContentRequestMapper(
    private val customDataToMapMapper: CustomDataToMapMapper,
) : UserGeneratedContentRequestMapper {

    override fun map(request: UserGeneratedContentRequest): Map<String, String> = HashMap<String, String>().apply {
        // productId is added only when present, so a null value leaves the key out instead of
        // sending an empty string.
        request.productId?.let { put(PRODUCT_ID, it) }
        putJoinedList(TAGS, request.tags)
        putJoinedList(ALBUMS, request.albums)
        // This merge runs last, so a custom-data key named productId, tags or albums overwrites
        // the filter value written above.
        putAll(customDataToMapMapper.map(request.customData))
    }

    private companion object {
        const val PRODUCT_ID = "productId"
        const val TAGS = "tags"
        const val ALBUMS = "albums"
    }
}
