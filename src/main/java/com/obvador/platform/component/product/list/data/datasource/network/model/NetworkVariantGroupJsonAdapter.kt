/*
 * Converts NetworkVariantGroup to and from JSON with Moshi, matching keys by name and handing each
 * value to one of three adapters built once in the constructor. fromJson accepts keys in any
 * order, skips unknown ones, and leaves absent fields null. toJson always writes all four keys in
 * a fixed order.
 */
package com.obvador.platform.component.product.list.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkVariantGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkVariantGroup>() {

    /**
     * selectName returns the position of a name in this list, so the order here must match the
     * branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "formVariationIds", "images", "name", "priceRange"
    )

    /**
     * This one adapter is shared by both formVariationIds and images.
     */
    private val stringListAdapter: JsonAdapter<List<String>> = moshi
        .adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "formVariationIds"
        )

    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(
            String::class.java,
            emptySet(), "name"
        )

    private val priceRangeAdapter: JsonAdapter<NetworkListingPrice> = moshi
        .adapter(
            NetworkListingPrice::class.java,
            emptySet(), "priceRange"
        )

    override fun fromJson(reader: JsonReader): NetworkVariantGroup? {
        reader.beginObject()
        var formVariationIds: List<String>? = null
        var images: List<String>? = null
        var name: String? = null
        var priceRange: NetworkListingPrice? = null

        while (reader.hasNext()) {
            // For example, the key "images" gives 1 and a key not in options gives -1.
            when (reader.selectName(options)) {
                0 -> formVariationIds = stringListAdapter.fromJson(reader)
                1 -> images = stringListAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                3 -> priceRange = priceRangeAdapter.fromJson(reader)
                -1 -> { // Unknown name, skip it.
                    // Both the key and its value must be consumed, or the next hasNext and
                    // selectName would read the leftover value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field whose key never appeared stays null, so an empty object {} yields a group with
        // all four fields null.
        return NetworkVariantGroup(
            formVariationIds,
            images,
            name,
            priceRange
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkVariantGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its value is null.
        writer.beginObject()
        writer.name("formVariationIds")
        stringListAdapter.toJson(writer, value_.formVariationIds)
        writer.name("images")
        stringListAdapter.toJson(writer, value_.images)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("priceRange")
        priceRangeAdapter.toJson(writer, value_.priceRange)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkVariantGroup)"
    }
}
