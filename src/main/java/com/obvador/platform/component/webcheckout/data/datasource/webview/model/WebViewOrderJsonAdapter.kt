/*
 * Reads and writes WebViewOrder as a flat JSON object with seven fields, keeping one adapter per
 * value type. A string adapter serves orderId and currency, a float adapter serves the four
 * amounts, and a map adapter serves customData. fromJson gathers values into locals by name index
 * and builds the order once the object ends, so key order does not matter and absent keys stay
 * null. toJson writes every field in declared order.
 */
package com.obvador.platform.component.webcheckout.data.datasource.webview.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WebViewOrderJsonAdapter(moshi: Moshi) : JsonAdapter<WebViewOrder>() {

    /**
     * Positions 0 to 6 here select the branches in fromJson, so adding or moving a name means
     * changing those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderId", "total", "subTotal", "delivery", "discount", "currency", "customData")


    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "orderId")

    /**
     * javaObjectType requests the boxed java.lang.Float, so the values this adapter handles can be
     * null.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "total")

    private val customDataAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java), emptySet(), "customData")

    override fun fromJson(reader: JsonReader): WebViewOrder {
        var orderId: String? = null
        var total: Float? = null
        var subTotal: Float? = null
        var delivery: Float? = null
        var discount: Float? = null
        var currency: String? = null
        var customData: Map<String, Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> orderId = stringAdapter.fromJson(reader)
                // For example, a total of 19.99 is stored as the nearest Float value.
                1 -> total = floatAdapter.fromJson(reader)
                2 -> subTotal = floatAdapter.fromJson(reader)
                3 -> delivery = floatAdapter.fromJson(reader)
                4 -> discount = floatAdapter.fromJson(reader)
                5 -> currency = stringAdapter.fromJson(reader)
                6 -> customData = customDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // For example, {"orderId":"A1","total":19.99,"extra":true} fills orderId and
                    // total, skips extra, and leaves the other five fields null.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WebViewOrder(
            orderId = orderId,
            total = total,
            subTotal = subTotal,
            delivery = delivery,
            discount = discount,
            currency = currency,
            customData = customData
        )
    }

    override fun toJson(writer: JsonWriter, value_: WebViewOrder?) {
        // A null order cannot be written directly and throws NullPointerException.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value_.orderId)
        writer.name("total")
        floatAdapter.toJson(writer, value_.total)
        writer.name("subTotal")
        floatAdapter.toJson(writer, value_.subTotal)
        writer.name("delivery")
        floatAdapter.toJson(writer, value_.delivery)
        writer.name("discount")
        floatAdapter.toJson(writer, value_.discount)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("customData")
        customDataAdapter.toJson(writer, value_.customData)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WebViewOrder)"
    }
}
