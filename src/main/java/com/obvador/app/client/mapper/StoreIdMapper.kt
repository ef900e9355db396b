/*
 * Wraps a String origin as a single storeId entry, and any other origin type maps to an empty map.
 */
package com.obvador.app.client.mapper

import com.obvador.app.platform.mapper.Mapper

/**
 * StoreIdMapper
 *
 * This class maps the store id
 */
class StoreIdMapper : Mapper<Map<String, Any?>, Any> {

    override fun map(origin: Any): Map<String, Any?> {
        return when (origin) {
            is String -> mapOf<String, Any>("storeId" to origin)
            else -> emptyMap()
        }
    }

}
