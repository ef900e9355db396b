/*
 * Converts the stock JSON object with keys available, lowOnStock and quantity to
 * NetworkWishlistItemV2Stock and back. The two Boolean keys share one boxed Boolean adapter, and
 * quantity uses a boxed Integer adapter; both are fetched from Moshi once, at construction.
 * fromJson collects whatever known keys appear, skips the others, and builds the object after the
 * closing brace. toJson writes all three names in declaration order.
 */
package com.obvador.platform.component.wishlist.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NetworkWishlistItemV2StockJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkWishlistItemV2Stock>() {
    private val options: JsonReader.Options = JsonReader.Options.of("available", "lowOnStock", "quantity")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "available")
    /**
     * Int::class.javaObjectType is java.lang.Integer, so the adapter works on the boxed type
     * behind the nullable quantity field.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "quantity")

    override fun fromJson(reader: JsonReader): NetworkWishlistItemV2Stock {
        reader.beginObject()
        var available: Boolean? = null
        var lowOnStock: Boolean? = null
        var quantity: Int? = null

        while (reader.hasNext()) {
            // Example: {"quantity":3,"sku":"a"} sets quantity to 3 through index 2, skips sku, and
            // leaves both flags null.
            when (reader.selectName(options)) {
                0 -> available = booleanAdapter.fromJson(reader)
                1 -> lowOnStock = booleanAdapter.fromJson(reader)
                2 -> quantity = integerAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkWishlistItemV2Stock(available, lowOnStock, quantity)
    }

    override fun toJson(writer: JsonWriter, value: NetworkWishlistItemV2Stock?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("available")

        booleanAdapter.toJson(writer, value.available)
        writer.name("lowOnStock")

        booleanAdapter.toJson(writer, value.lowOnStock)
        writer.name("quantity")

        integerAdapter.toJson(writer, value.quantity)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkWishlistItemV2Stock)"
}
