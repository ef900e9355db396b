/*
 * Converts a string-keyed map to and from JSON text using a Deserializer injected through Koin;
 * null input yields null either way.
 */
package com.obvador.platform.data.datasrouce.local

import com.google.gson.reflect.TypeToken
import com.obvador.app.platform.data.network.deserializer.Deserializer
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LocalDataSource : KoinComponent {

    private val deserializer: Deserializer by inject()

    fun deserialize(customDataSerialized: String?): Map<String, Any>? {
        if (customDataSerialized == null) {
            return null
        }

        // Any exception from parsing, such as malformed JSON, is caught and returned as null, the
        // same result as null input.
        return try {
            deserializer.fromJson(
                customDataSerialized, object : TypeToken<Map<String, Any>?>() {}.type
            )
        } catch (e: Exception) {
            null
        }
    }

    fun serialize(customData: Map<String, Any>?): String? {
        if (customData == null) {
            return null
        }
        return deserializer.toJson(customData, Map::class.java)
    }
}
