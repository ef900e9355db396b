/*
 * Converts JSON to and from values so callers do not depend on one JSON library, parsing into any
 * reflective Type.
 */
package com.obvador.app.platform.data.network.deserializer

import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Type

interface Deserializer {

    @Throws(JsonSyntaxException::class, IOException::class)
    fun <T> fromJson(json: String?, type: Type): T?

    fun <T> toJson(value: T, classOfT: Class<T>): String
}
