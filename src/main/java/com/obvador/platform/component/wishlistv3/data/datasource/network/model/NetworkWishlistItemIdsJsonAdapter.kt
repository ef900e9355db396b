/*
 * Converts NetworkWishlistItemIds to and from JSON for Moshi. fromJson walks the object once,
 * mapping each recognized name through the option table to a local variable and skipping the rest,
 * then builds the data class, while toJson writes all five names in declaration order. The four id
 * fields share one string adapter, and customData uses a map adapter.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet

class NetworkWishlistItemIdsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkWishlistItemIds>() {
    /**
     * Positions 0 to 4 are the indexes fromJson switches on, so adding or reordering a name
     * requires the when branches to change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId",
            "listingId",
            "variantId",
            "wishlistId",
            "customData")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "productId")

    /**
     * Values typed Any are read by Moshi's generic adapter, so {"rank":3} in customData yields
     * rank = 3.0 as a Double.
     */
    private val mapAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "customData")

    /**
     * Capacity 44: 21 prefix characters, 22 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("NetworkWishlistItemIds").append(')') }

    override fun fromJson(reader: JsonReader): NetworkWishlistItemIds {
        var productId: String? = null
        var listingId: String? = null
        var variantId: String? = null
        var wishlistId: String? = null
        var customData: Map<String, Any?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate names keep the last value, and any id absent from the input stays null in
            // the result.
            when (reader.selectName(options)) {
                0 -> productId = stringAdapter.fromJson(reader)
                1 -> listingId = stringAdapter.fromJson(reader)
                2 -> variantId = stringAdapter.fromJson(reader)
                3 -> wishlistId = stringAdapter.fromJson(reader)
                4 -> customData = mapAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkWishlistItemIds(
            productId = productId,
            listingId = listingId,
            variantId = variantId,
            wishlistId = wishlistId,
            customData = customData
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkWishlistItemIds?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("listingId")
        stringAdapter.toJson(writer, value_.listingId)
        writer.name("variantId")
        stringAdapter.toJson(writer, value_.variantId)
        writer.name("wishlistId")
        stringAdapter.toJson(writer, value_.wishlistId)
        writer.name("customData")
        mapAdapter.toJson(writer, value_.customData)
        writer.endObject()
    }
}
