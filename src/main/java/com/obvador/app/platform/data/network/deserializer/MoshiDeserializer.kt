/*
 * Implements Deserializer with a Moshi instance, building a fresh adapter for every call.
 */
package com.obvador.app.platform.data.network.deserializer

import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Type

class MoshiDeserializer(private val moshi: Moshi) : Deserializer {

    @Throws(IOException::class)
    override fun <T> fromJson(json: String?, type: Type): T? {
        // A null json yields null before any adapter is built; otherwise the adapter for the given
        // type parses it.
        return if (json == null) null else moshi.adapter<T>(type).fromJson(json)
    }

    override fun <T> toJson(value: T, classOfT: Class<T>): String {
        // Here the adapter is chosen from classOfT.
        return moshi.adapter(classOfT).toJson(value)
    }
}
