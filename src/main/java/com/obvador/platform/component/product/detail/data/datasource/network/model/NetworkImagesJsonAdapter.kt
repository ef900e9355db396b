/*
 * Reads and writes NetworkImages JSON with Moshi, handling only the "default" key through a
 * List<String> adapter. Any other key is skipped, and a missing key leaves default null.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi [JsonAdapter] for [NetworkImages].
 */
class NetworkImagesJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkImages>() {
    /**
     * With a single option, fromJson only has to handle index 0 and -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("default")
    /**
     * newParameterizedType builds the List<String> type at runtime, because a class literal can't
     * carry the String type argument.
     */
    private val listAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "default"
    )

    override fun fromJson(reader: JsonReader): NetworkImages {
        var default: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> default = listAdapter.fromJson(reader)
                -1 -> {
                    // The unknown key and its value are both skipped so the loop resumes on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkImages(default)
    }

    override fun toJson(writer: JsonWriter, images: NetworkImages?) {
        if (images == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("default")
        listAdapter.toJson(writer, images.default)
        writer.endObject()
    }

    /**
     * The capacity of 35 is 21 for "GeneratedJsonAdapter(", 13 for "NetworkImages" and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("NetworkImages").append(')')
    }
}
