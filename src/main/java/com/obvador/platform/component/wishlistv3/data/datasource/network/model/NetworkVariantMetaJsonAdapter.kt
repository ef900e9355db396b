/*
 * Reads and writes NetworkVariantMeta for Moshi, matching the single videoURL name through an
 * option table and delegating the value to a string adapter. Any other names in the object are
 * skipped.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class NetworkVariantMetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkVariantMeta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("videoURL")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "videoURL")

    /**
     * Buffer size 40 equals the 21-character prefix, the 18-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("NetworkVariantMeta").append(')') }

    override fun fromJson(reader: JsonReader): NetworkVariantMeta {
        var videoURL: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key leaves videoURL null, and a repeated key keeps the last value.
                0 -> videoURL = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkVariantMeta(
            videoURL = videoURL
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkVariantMeta?) {
        // Null input is rejected here, so callers with nullable values need the nullSafe wrapper
        // the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("videoURL")
        stringAdapter.toJson(writer, value_.videoURL)
        writer.endObject()
    }
}
