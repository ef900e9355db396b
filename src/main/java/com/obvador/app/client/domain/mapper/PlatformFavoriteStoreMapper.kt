/*
 * Converts a platform Store into a HotTopicFavoriteStore: a null store gives null, and otherwise
 * the address fields are copied across.
 */
package com.obvador.app.client.domain.mapper

import com.obvador.app.client.domain.models.HotTopicFavoriteStore
import com.obvador.app.platform.domain.models.Store
import com.obvador.app.platform.mapper.Mapper

class PlatformFavoriteStoreMapper : Mapper<HotTopicFavoriteStore?, Store?> {
    override fun map(origin: Store?): HotTopicFavoriteStore? {
        // A null store maps to null instead of an empty store.
        return if (origin == null) {
            null
        } else {
            // The store id is carried as the second value of the custom pair
            val customData =
                origin.custom as? Pair<*, *>
            // If custom is not a Pair, or its second value is not a String, the id becomes an
            // empty string.
            HotTopicFavoriteStore(
                customData?.second as? String ?: "",
                origin.name,
                origin.address,
                origin.city,
                origin.county,
                origin.postCode,
                origin.phone
            )
        }
    }
}
