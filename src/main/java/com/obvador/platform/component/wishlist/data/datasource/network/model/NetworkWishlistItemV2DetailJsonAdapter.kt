/*
 * Reads and writes NetworkWishlistItemV2Detail as a JSON object with a single "brand" string,
 * delegating the string itself to an adapter fetched once from Moshi at construction. Unknown keys
 * are skipped, a missing or null brand yields null, and toJson rejects a null object.
 */
package com.obvador.platform.component.wishlist.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NetworkWishlistItemV2DetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkWishlistItemV2Detail>() {

    private val options: JsonReader.Options = JsonReader.Options.of("brand")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "brand")

    override fun fromJson(reader: JsonReader): NetworkWishlistItemV2Detail {
        var brand: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 only for "brand", the sole entry in options; any other key
            // comes back as -1.
            when (reader.selectName(options)) {
                0 -> brand = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkWishlistItemV2Detail(
                brand = brand
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkWishlistItemV2Detail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("brand")
        stringAdapter.toJson(writer, value.brand)
        writer.endObject()
    }

    override fun toString(): String {
        // 49 = 21-character prefix + 27-character class name + closing parenthesis.
        return buildString(49) {
            append("GeneratedJsonAdapter(")
                    .append("NetworkWishlistItemV2Detail")
                    .append(')')
        }
    }
}
