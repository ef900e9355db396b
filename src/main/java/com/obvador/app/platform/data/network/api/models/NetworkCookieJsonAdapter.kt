/*
 * Converts NetworkCookie to and from a JSON object with the keys name, value and rawValue. All
 * three are read and written through one string adapter taken from the Moshi instance. fromJson
 * collects the fields into locals and builds the cookie once the object ends, while toJson writes
 * the three keys in a fixed order.
 */
package com.obvador.app.platform.data.network.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NetworkCookieJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkCookie>() {
    /**
     * The key order here fixes the indexes that selectName returns in fromJson: 0 is name, 1 is
     * value and 2 is rawValue.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "rawValue")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("NetworkCookie").append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkCookie {
        var name: String? = null
        var value: String? = null
        var rawValue: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, its last value wins. A key that never appears leaves its
            // field null.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                2 -> rawValue = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so both the name and its
                    // whole value must be skipped before the next key can be read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkCookie(name, value, rawValue)
    }

    override fun toJson(writer: JsonWriter, value_: NetworkCookie?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("rawValue")
        nullableStringAdapter.toJson(writer, value_.rawValue)
        writer.endObject()
    }}
