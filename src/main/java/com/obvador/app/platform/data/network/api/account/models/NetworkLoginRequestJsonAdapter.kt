/*
 * Converts NetworkLoginRequest objects to and from JSON objects that hold "password" and
 * "username" strings, using Moshi. fromJson walks the object's names and matches each one against
 * options by index. It reads the values through the one shared nullable String adapter, then
 * copies only the names it saw onto a freshly constructed NetworkLoginRequest. toJson writes both
 * names back in a fixed order.
 */
package com.obvador.app.platform.data.network.api.account.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON Adapter for [NetworkLoginRequest].
 */
public class NetworkLoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkLoginRequest>() {
    /**
     * JSON names of the [NetworkLoginRequest.password] and [NetworkLoginRequest.username] properties,
     * matched while reading.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("password", "username")

    /**
     * One String adapter serves both properties; the name passed here is only the first property
     * that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "password")

    /**
     * The capacity of 41 is the exact length of the result: 21 characters of
     * "GeneratedJsonAdapter(", 19 of "NetworkLoginRequest" and 1 for ")".
     */
    override fun toString(): String =
        StringBuilder(41)
            .append("GeneratedJsonAdapter(")
            .append("NetworkLoginRequest")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): NetworkLoginRequest {
        reader.beginObject()
        var password: String? = null
        // The set flags tell an absent key apart from an explicit JSON null, so a key that never
        // appears leaves whatever value NetworkLoginRequest() starts with.
        var passwordSet = false
        var usernameSet = false
        var usernameValue: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    password = nullableStringAdapter.fromJson(reader)
                    passwordSet = true
                }
                1 -> {
                    usernameValue = nullableStringAdapter.fromJson(reader)
                    usernameSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = NetworkLoginRequest()
        if (passwordSet) {
            result.password = password
        }
        if (usernameSet) {
            result.username = usernameValue
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: NetworkLoginRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("password")
        nullableStringAdapter.toJson(writer, value.password)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.endObject()
    }
}
