/*
 * Reads and writes NetworkCredentials as a JSON object with password and username strings, sharing
 * one nullable String adapter. fromJson builds the object with its no-argument constructor and
 * then sets only the properties whose keys appeared, even when the value is null. toJson writes
 * both keys every time.
 */
package com.obvador.app.platform.data.network.api.account.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

/**
 * ADAPTER for [NetworkCredentials]
 * @see NetworkCredentials
 */
class NetworkCredentialsJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkCredentials>() {
    /**
     * Index 0 is password and 1 is username, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("password", "username")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "password")

    override fun toString(): String {
        // Capacity 40 is 21 characters of prefix, 18 of the class name and one parenthesis.
        return StringBuilder(40).append("GeneratedJsonAdapter(")
            .append("NetworkCredentials").append(')').toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): NetworkCredentials {
        reader.beginObject()
        var password: String? = null
        var username: String? = null
        var passwordSet = false
        var usernameSet = false
        // For input {"username":"a"} only usernameSet becomes true, so password keeps whatever
        // NetworkCredentials() assigned; unknown keys are skipped, name and value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    password = nullableStringAdapter.fromJson(reader)
                    passwordSet = true
                }
                1 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    usernameSet = true
                }
            }
        }
        reader.endObject()
        return NetworkCredentials().apply {
            if (passwordSet) {
                this.password = password
            }
            if (usernameSet) {
                this.username = username
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, credentials: NetworkCredentials?) {
        // Null input throws; wrap with nullSafe() to allow it.
        if (credentials == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("password")
        nullableStringAdapter.toJson(writer, credentials.password)
        writer.name("username")
        nullableStringAdapter.toJson(writer, credentials.username)
        writer.endObject()
    }
}
