/*
 * Converts a JSON object carrying one "default" key, a list of strings, to and from
 * NetworkWishlistItemV2Images, using a list adapter obtained from Moshi. Reading stores the key's
 * value in a local while names stream by, skips any other key, and builds the object only after
 * the closing brace is consumed. Writing always emits the "default" name.
 */
package com.obvador.platform.component.wishlist.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class NetworkWishlistItemV2ImagesJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkWishlistItemV2Images>() {
    /**
     * selectName returns a matched name's position in this list, so "default" is 0 and the when
     * branch below must use the same index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("default")

    private val defaultAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "default",
    )

    override fun fromJson(reader: JsonReader): NetworkWishlistItemV2Images {
        reader.beginObject()
        // Stays null if the key is absent; if the key appears twice, the later value replaces the
        // earlier one.
        var default: List<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> default = defaultAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkWishlistItemV2Images(default)
    }

    override fun toJson(writer: JsonWriter, value: NetworkWishlistItemV2Images?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("default")

        defaultAdapter.toJson(writer, value.default)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkWishlistItemV2Images)"
}
