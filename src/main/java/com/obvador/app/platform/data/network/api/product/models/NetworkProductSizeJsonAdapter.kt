/*
 * Converts NetworkProductSize to and from a JSON object with ten keys, handing each value to a
 * Moshi adapter chosen by its type: nullable Int, String, Float, Boolean and the nested
 * NetworkProductSizeAttributes. Reading fills one local per key and calls the constructor once at
 * the end, so keys that never appear are passed as null. The nested sizeAttributes object goes to
 * whichever adapter Moshi supplies for that type. Writing emits all ten keys in a fixed order, and
 * a null size makes toJson throw.
 */
package com.obvador.app.platform.data.network.api.product.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkProductSizeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkProductSize>() {

    /**
     * selectName returns the position in this list, so id is 0 and sizeAttributes is 9. The when
     * branches in fromJson rely on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "size", "sku",
            "quantity", "sortIndex", "ean", "price", "specialPrice", "isClearance", "sizeAttributes")

    /**
     * Each primitive adapter is shared by every key of its type; this one reads id, quantity and
     * sortIndex. The trailing name only labels Moshi lookup errors.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "size")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "price")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isClearance")

    /**
     * Resolved once at construction, so a failed lookup for the nested type surfaces when this
     * adapter is created rather than on the first read.
     */
    private val nullableNetworkProductSizeAttributesAdapter:
            JsonAdapter<NetworkProductSizeAttributes?> =
            moshi.adapter(NetworkProductSizeAttributes::class.java,
            emptySet(), "sizeAttributes")

    /**
     * Capacity 40 is the 21-character prefix plus the 18-character class name plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("NetworkProductSize").append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkProductSize? {
        reader.beginObject()
        var id: Int? = null
        var size: String? = null
        var sku: String? = null
        var quantity: Int? = null
        var sortIndex: Int? = null
        var ean: String? = null
        var price: Float? = null
        var specialPrice: Float? = null
        var isClearance: Boolean? = null
        var sizeAttributes: NetworkProductSizeAttributes? = null

        // No presence flags are needed here because every property is a constructor argument. A
        // key repeated in the input keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> size = nullableStringAdapter.fromJson(reader)
                2 -> sku = nullableStringAdapter.fromJson(reader)
                3 -> quantity = nullableIntAdapter.fromJson(reader)
                4 -> sortIndex = nullableIntAdapter.fromJson(reader)
                5 -> ean = nullableStringAdapter.fromJson(reader)
                6 -> price = nullableFloatAdapter.fromJson(reader)
                7 -> specialPrice = nullableFloatAdapter.fromJson(reader)
                8 -> isClearance = nullableBooleanAdapter.fromJson(reader)
                9 -> sizeAttributes = nullableNetworkProductSizeAttributesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"id": 3, "price": 9.5} the result has id 3, price 9.5f and the other eight
        // properties null.
        return NetworkProductSize(id = id, size = size, sku = sku, quantity = quantity, sortIndex = sortIndex, ean = ean, price = price, specialPrice = specialPrice, isClearance = isClearance, sizeAttributes = sizeAttributes)
    }

    override fun toJson(writer: JsonWriter, value: NetworkProductSize?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("size")
        nullableStringAdapter.toJson(writer, value.size)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value.sku)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value.quantity)
        writer.name("sortIndex")
        nullableIntAdapter.toJson(writer, value.sortIndex)
        writer.name("ean")
        nullableStringAdapter.toJson(writer, value.ean)
        writer.name("price")
        nullableFloatAdapter.toJson(writer, value.price)
        writer.name("specialPrice")
        nullableFloatAdapter.toJson(writer, value.specialPrice)
        writer.name("isClearance")
        nullableBooleanAdapter.toJson(writer, value.isClearance)
        writer.name("sizeAttributes")
        // A null sizeAttributes is passed to the nested adapter as is, so that adapter decides how
        // the null is written.
        nullableNetworkProductSizeAttributesAdapter.toJson(writer, value.sizeAttributes)
        writer.endObject()
    }
}
