/*
 * Turns a JSON object into a NetworkOrderItem and back, with one Moshi adapter per value type
 * resolved once in the constructor. fromJson walks the object's keys, maps each one to an options
 * index, stores the decoded value in a local and builds the item at the end. toJson emits the
 * eight keys in the same order as the options table.
 */
package com.obvador.platform.component.checkout.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class NetworkOrderItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkOrderItem>() {
    /**
     * Indices here must match the when branches below; for example "quantity" is position 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId", "sku",
        "name", "quantity", "isInStock", "cataloguePrice", "priceAfterCartDiscount", "customData")

    /**
     * productId, sku and name all share this adapter; the branch index alone decides which field
     * receives the value.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "productId")

    /**
     * Moshi's Int adapter demands a whole number in Int range, so a quantity such as 2.5 throws
     * and fails the whole item.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "quantity")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isInStock")

    /**
     * Used by both cataloguePrice and priceAfterCartDiscount.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "cataloguePrice")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "customData")

    /**
     * Locals start null, so absent keys leave fields null and repeated keys keep the last value
     * read.
     */
    override fun fromJson(reader: JsonReader): NetworkOrderItem? {
        var productId: String? = null
        var sku: String? = null
        var name: String? = null
        var quantity: Int? = null
        var isInStock: Boolean? = null
        var cataloguePrice: Float? = null
        var priceAfterCartDiscount: Float? = null
        var customData: Map<String, Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> productId = stringAdapter.fromJson(reader)
                1 -> sku = stringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                3 -> quantity = intAdapter.fromJson(reader)
                4 -> isInStock = booleanAdapter.fromJson(reader)
                5 -> cataloguePrice = nullableFloatAdapter.fromJson(reader)
                6 -> priceAfterCartDiscount = nullableFloatAdapter.fromJson(reader)
                7 -> customData = nullableMapOfStringAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names and their values are discarded rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkOrderItem(
            productId = productId,
            sku = sku,
            name = name,
            quantity = quantity,
            isInStock = isInStock,
            cataloguePrice = cataloguePrice,
            priceAfterCartDiscount = priceAfterCartDiscount,
            customData = customData
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkOrderItem?) {
        // Writing a null item directly is refused; nullSafe() is the route for null output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each of the eight names is written, though the writer omits null values unless
        // serializeNulls is on.
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("isInStock")
        booleanAdapter.toJson(writer, value_.isInStock)
        writer.name("cataloguePrice")
        nullableFloatAdapter.toJson(writer, value_.cataloguePrice)
        writer.name("priceAfterCartDiscount")
        nullableFloatAdapter.toJson(writer, value_.priceAfterCartDiscount)
        writer.name("customData")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.customData)
        writer.endObject()
    }

    override fun toString(): String {
        // 38 equals the label length: 21 for the prefix, 16 for NetworkOrderItem and 1 for the
        // parenthesis.
        return StringBuilder(38).append("GeneratedJsonAdapter(").append("NetworkOrderItem")
            .append(')').toString()
    }
}
