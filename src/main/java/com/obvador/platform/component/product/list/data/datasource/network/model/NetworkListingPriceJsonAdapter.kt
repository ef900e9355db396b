/*
 * Converts between NetworkListingPrice and a JSON object with keys now and was. Both ranges go
 * through one NetworkPriceRange adapter fetched from Moshi in the constructor, and keys outside
 * options are skipped.
 */
package com.obvador.platform.component.product.list.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkListingPriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkListingPrice>() {
    private val options: JsonReader.Options = JsonReader.Options.of("now", "was")

    /**
     * One adapter decodes both now and was, since both hold a NetworkPriceRange; the name given is
     * only the first field.
     */
    private val nullableNetworkPriceRangeAdapter: JsonAdapter<NetworkPriceRange?> = moshi.adapter(
            NetworkPriceRange::class.java, emptySet(), "now")

    /**
     * Capacity 41: 21 characters of prefix, 19 of class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("NetworkListingPrice").append(')')
     }

    override fun fromJson(reader: JsonReader): NetworkListingPrice {
        var now: NetworkPriceRange? = null
        var was: NetworkPriceRange? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Given {"was":{...},"now":{...}}, the keys map to index 1 and then 0, so JSON key
            // order does not matter. A missing key leaves that range null.
            when (reader.selectName(options)) {
                0 -> now = nullableNetworkPriceRangeAdapter.fromJson(reader)
                1 -> was = nullableNetworkPriceRangeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkListingPrice(
            now = now,
            was = was
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkListingPrice?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("now")
        nullableNetworkPriceRangeAdapter.toJson(writer, value.now)
        writer.name("was")
        nullableNetworkPriceRangeAdapter.toJson(writer, value.was)
        writer.endObject()
    }
}
