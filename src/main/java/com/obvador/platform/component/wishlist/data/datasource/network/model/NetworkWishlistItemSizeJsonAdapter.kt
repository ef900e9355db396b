/*
 * Converts between a JSON object and NetworkWishlistItemSize with Moshi, reading nine known keys
 * and writing all nine back. The constructor fetches one delegate adapter per value type from the
 * given Moshi, and both directions route every field through those delegates, so the Int adapter
 * serves id, quantity and productId alike. Reading tolerates absent keys and ignores unknown ones,
 * while writing rejects a null object.
 */
package com.obvador.platform.component.wishlist.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NetworkWishlistItemSizeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkWishlistItemSize>() {

    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * this list means renumbering the when branches; for example "productID" sits at index 3 and
     * lands in productId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id", "isLowOnStock", "quantity", "productID", "size",
            "sku", "price", "specialPrice", "title")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isLowOnStock")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "size")

    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "price")

    /**
     * Each field starts as null and is overwritten when its key is met, so a missing key yields
     * null and a repeated key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): NetworkWishlistItemSize {
        var id: Int? = null
        var isLowOnStock: Boolean? = null
        var quantity: Int? = null
        var productId: Int? = null
        var size: String? = null
        var sku: String? = null
        var price: Float? = null
        var specialPrice: Float? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = integerAdapter.fromJson(reader)
                1 -> isLowOnStock = booleanAdapter.fromJson(reader)
                2 -> quantity = integerAdapter.fromJson(reader)
                3 -> productId = integerAdapter.fromJson(reader)
                4 -> size = stringAdapter.fromJson(reader)
                5 -> sku = stringAdapter.fromJson(reader)
                6 -> price = floatAdapter.fromJson(reader)
                7 -> specialPrice = floatAdapter.fromJson(reader)
                8 -> title = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed so the next hasNext and
                    // selectName start at the following key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader is positioned after this object.
        reader.endObject()
        return NetworkWishlistItemSize(
                id = id,
                isLowOnStock = isLowOnStock,
                quantity = quantity,
                productId = productId,
                size = size,
                sku = sku,
                price = price,
                specialPrice = specialPrice,
                title = title
        )
    }

    /**
     * Writes every key, including those whose value is null; whether a null actually appears in
     * the output is left to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: NetworkWishlistItemSize?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        integerAdapter.toJson(writer, value.id)
        writer.name("isLowOnStock")
        booleanAdapter.toJson(writer, value.isLowOnStock)
        writer.name("quantity")
        integerAdapter.toJson(writer, value.quantity)
        writer.name("productID")
        integerAdapter.toJson(writer, value.productId)
        writer.name("size")
        stringAdapter.toJson(writer, value.size)
        writer.name("sku")
        stringAdapter.toJson(writer, value.sku)
        writer.name("price")
        floatAdapter.toJson(writer, value.price)
        writer.name("specialPrice")
        floatAdapter.toJson(writer, value.specialPrice)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String {
        // 45 is the exact length of the result: 21 characters for the prefix, 23 for the class
        // name and 1 for the closing parenthesis.
        return buildString(45) {
            append("GeneratedJsonAdapter(")
                    .append("NetworkWishlistItemSize")
                    .append(')')
        }
    }
}
