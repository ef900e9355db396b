/*
 * Converts a JSON object with now and was numbers to NetworkWishlistItemV2Price and back, using
 * one Moshi adapter for the boxed Float type shared by both keys. Reading collects the two values
 * into locals, leaving absent ones null, skips unknown keys, and builds the object after
 * endObject. Writing always emits now before was.
 */
package com.obvador.platform.component.wishlist.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NetworkWishlistItemV2PriceJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkWishlistItemV2Price>() {
    private val options: JsonReader.Options = JsonReader.Options.of("now", "was")

    /**
     * javaObjectType requests java.lang.Float rather than primitive float, matching the nullable
     * Float fields this adapter fills.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "now")

    override fun fromJson(reader: JsonReader): NetworkWishlistItemV2Price {
        reader.beginObject()
        var now: Float? = null
        var was: Float? = null

        while (reader.hasNext()) {
            // Example: {"was":12.5,"now":9.99} hits index 1 first, then index 0, so key order in
            // the input doesn't matter.
            when (reader.selectName(options)) {
                0 -> now = floatAdapter.fromJson(reader)
                1 -> was = floatAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkWishlistItemV2Price(now, was)
    }

    override fun toJson(writer: JsonWriter, value: NetworkWishlistItemV2Price?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("now")

        floatAdapter.toJson(writer, value.now)
        writer.name("was")

        floatAdapter.toJson(writer, value.was)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkWishlistItemV2Price)"
}
