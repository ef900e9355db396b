/*
 * Reads and writes the JSON object behind NetworkVariantMeta with the same pattern as the variant
 * adapter. The only known key is looked up by index, anything else is skipped, and a missing key
 * leaves videoURL null.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkVariantMetaJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkVariantMeta>() {

    private val options: JsonReader.Options = JsonReader.Options.of("videoURL")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "videoURL")

    override fun fromJson(reader: JsonReader): NetworkVariantMeta {
        reader.beginObject()
        var videoUrl: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the only entry in options, and the JSON key videoURL goes into the
                // local videoUrl and then into the videoURL property.
                0 -> videoUrl = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkVariantMeta(
            videoURL = videoUrl
        )
    }

    /**
     * A null meta throws instead of writing JSON null, so nullable positions need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: NetworkVariantMeta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("videoURL")
        stringAdapter.toJson(writer, value.videoURL)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("NetworkVariantMeta").append(')')
    }
}
