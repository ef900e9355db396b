/*
 * Maps the item's meta JSON object, with keys clientId and defaultVariantId, to
 * NetworkWishlistItemV2Meta and back. Both fields are strings, so a single Moshi adapter serves
 * both. Reading collects the two values in locals, leaving absent ones null, and builds the object
 * after the closing brace. Writing emits both names every time, clientId first.
 */
package com.obvador.platform.component.wishlist.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NetworkWishlistItemV2MetaJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkWishlistItemV2Meta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("clientId", "defaultVariantId")

    /**
     * This one adapter reads and writes both keys, as the branches below show, even though it is
     * requested under the clientId name.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "clientId")

    override fun fromJson(reader: JsonReader): NetworkWishlistItemV2Meta {
        reader.beginObject()
        var clientId: String? = null
        var defaultVariantId: String? = null

        while (reader.hasNext()) {
            // Index 0 is clientId and 1 is defaultVariantId, matching the options order. Any other
            // name returns -1 and is skipped along with its value.
            when (reader.selectName(options)) {
                0 -> clientId = stringAdapter.fromJson(reader)
                1 -> defaultVariantId = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkWishlistItemV2Meta(clientId, defaultVariantId)
    }

    override fun toJson(writer: JsonWriter, value: NetworkWishlistItemV2Meta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("clientId")

        stringAdapter.toJson(writer, value.clientId)
        writer.name("defaultVariantId")

        stringAdapter.toJson(writer, value.defaultVariantId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkWishlistItemV2Meta)"
}
