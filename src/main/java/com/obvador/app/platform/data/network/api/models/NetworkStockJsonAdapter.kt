/*
 * Converts NetworkStock to and from a JSON object with four keys, using one adapter for the two
 * Boolean fields and another for the two Int fields. fromJson accepts the keys in any order,
 * matches each against the options table by index, and builds the stock at the end. toJson writes
 * all four keys in a fixed order and throws when given a null stock.
 */
package com.obvador.app.platform.data.network.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NetworkStockJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkStock>() {
    /**
     * These indexes must match the when branches in fromJson: 0 is available, 1 lowOnStock, 2
     * maxOrderableQuantity and 3 quantity.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "available",
        "lowOnStock",
        "maxOrderableQuantity",
        "quantity"
    )

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can be held as null. The adapter
     * for the primitive type would reject a null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "available"
    )

    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "maxOrderableQuantity"
    )

    override fun toString(): String {
        // Capacity 34 is the exact length of the result: "GeneratedJsonAdapter(" is 21 characters,
        // "NetworkStock" is 12 and ")" is 1.
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("NetworkStock").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): NetworkStock {
        var available: Boolean? = null
        var lowOnStock: Boolean? = null
        var maxOrderableQuantity: Int? = null
        var quantity: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> available = nullableBooleanAdapter.fromJson(reader)
                1 -> lowOnStock = nullableBooleanAdapter.fromJson(reader)
                2 -> maxOrderableQuantity = nullableIntAdapter.fromJson(reader)
                3 -> quantity = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value also skips any nested object or array, so unknown keys
                    // never stop the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkStock(
            available = available,
            lowOnStock = lowOnStock,
            maxOrderableQuantity = maxOrderableQuantity,
            quantity = quantity
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkStock?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available")
        nullableBooleanAdapter.toJson(writer, value_.available)
        writer.name("lowOnStock")
        nullableBooleanAdapter.toJson(writer, value_.lowOnStock)
        writer.name("maxOrderableQuantity")
        nullableIntAdapter.toJson(writer, value_.maxOrderableQuantity)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }
}
