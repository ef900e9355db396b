/*
 * Reads and writes PriceAdjustment JSON with Moshi, mapping coupon_code to code and price to
 * price. Both properties are nullable with no defaults, so an absent or null key leaves null and
 * the constructor is called directly.
 */
package com.obvador.app.client.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class PriceAdjustmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PriceAdjustment>() {

    private val options: JsonReader.Options = JsonReader.Options.of("coupon_code", "price")

    private val codeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * The boxed Double type gives an adapter that accepts JSON null, unlike the primitive Double
     * used for amount in the promo code adapter.
     */
    private val priceAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

    override fun fromJson(reader: JsonReader): PriceAdjustment {
        var code: String? = null
        var price: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key that is not recognised is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> code = codeAdapter.fromJson(reader)
                1 -> price = priceAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PriceAdjustment(
                code = code,
                price = price
        )
    }

    override fun toJson(writer: JsonWriter, value: PriceAdjustment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coupon_code")
        codeAdapter.toJson(writer, value.code)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.endObject()
    }

    override fun toString(): String {
        // 37 is 21 for the prefix, 15 for PriceAdjustment and 1 for the closing parenthesis.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("PriceAdjustment").append(')')
        }
    }
}
