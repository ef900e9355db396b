/*
 * Implements Deserializer by delegating both directions to a Gson instance.
 */
package com.obvador.app.platform.data.network.deserializer

import com.google.gson.Gson
import java.lang.reflect.Type

class GsonDeserializer(private val gson: Gson) : Deserializer {

    override fun <T> fromJson(json: String?, type: Type): T? {
        return gson.fromJson(json, type)
    }

    override fun <T> toJson(value: T, classOfT: Class<T>): String {
        // classOfT is not passed on, so Gson picks the serializer from the runtime class of value.
        return gson.toJson(value)
    }
}
