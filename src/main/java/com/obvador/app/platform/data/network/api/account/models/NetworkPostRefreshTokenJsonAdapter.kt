/*
 * Converts NetworkPostRefreshToken to and from a JSON object with a single "refreshToken" string.
 * fromJson reads that value if it is present, skips every other name and passes the result to the
 * constructor. toJson writes the one name back.
 */
package com.obvador.app.platform.data.network.api.account.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON Adapter for [NetworkPostRefreshToken].
 */
public class NetworkPostRefreshTokenJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkPostRefreshToken>() {
    /**
     * JSON name of the [NetworkPostRefreshToken.refreshToken] property, matched while reading.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("refreshToken")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "refreshToken")

    /**
     * The capacity of 45 is the exact length: 21 characters of "GeneratedJsonAdapter(", 23 of
     * "NetworkPostRefreshToken" and 1 for ")".
     */
    override fun toString(): String =
        StringBuilder(45)
            .append("GeneratedJsonAdapter(")
            .append("NetworkPostRefreshToken")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): NetworkPostRefreshToken {
        reader.beginObject()
        // No set flag is needed because the value goes straight to the constructor. An absent key
        // and an explicit null both yield a null refreshToken, and a repeated key keeps its last
        // value.
        var refreshToken: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    refreshToken = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkPostRefreshToken(
            refreshToken = refreshToken
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkPostRefreshToken?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refreshToken")
        nullableStringAdapter.toJson(writer, value.refreshToken)
        writer.endObject()
    }
}
