/*
 * Reads and writes NetworkAccessToken as a JSON object of four string fields, all through one
 * nullable String adapter. fromJson collects matched keys into locals and skips unknown ones
 * before building the token, and toJson writes all four keys in the order of the name table.
 */
package com.obvador.app.platform.data.network.api.account.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

/**
 * ADAPTER for  [NetworkAccessToken]
 * @see NetworkAccessToken
 */
class NetworkAccessTokenJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkAccessToken>() {
    /**
     * Position in this table is the index selectName returns, and the when branches in fromJson
     * rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accessToken",
        "refreshToken",
        "expiresIn",
        "tokenType"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "accessToken")

    override fun toString(): String {
        // Capacity 40 is 21 characters of prefix, 18 of the class name and one closing
        // parenthesis.
        return StringBuilder(40).append("GeneratedJsonAdapter(")
            .append("NetworkAccessToken").append(')').toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): NetworkAccessToken {
        reader.beginObject()
        var accessToken: String? = null
        var refreshToken: String? = null
        var expiresIn: String? = null
        var tokenType: String? = null
        // Unknown keys have both name and value skipped so the reader stays aligned; missing keys
        // leave their local null, and a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> accessToken = nullableStringAdapter.fromJson(reader)
                1 -> refreshToken = nullableStringAdapter.fromJson(reader)
                2 -> expiresIn = nullableStringAdapter.fromJson(reader)
                3 -> tokenType = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return NetworkAccessToken(
            accessToken,
            refreshToken,
            expiresIn,
            tokenType
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, token: NetworkAccessToken?) {
        // Null input throws; wrap with nullSafe() to allow it.
        if (token == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessToken")
        nullableStringAdapter.toJson(writer, token.accessToken)
        writer.name("refreshToken")
        nullableStringAdapter.toJson(writer, token.refreshToken)
        writer.name("expiresIn")
        nullableStringAdapter.toJson(writer, token.expiresIn)
        writer.name("tokenType")
        nullableStringAdapter.toJson(writer, token.tokenType)
        writer.endObject()
    }
}
