/*
 * Converts NetworkCompleteOrderRequest to and from a JSON object with Moshi. Each property is
 * handed to a per-type adapter that is obtained once from the Moshi instance in the constructor.
 * fromJson reads keys in any order by matching them against a fixed options table and holds the
 * values in nullable locals. It builds the model only after the object closes, so a missing
 * required field can still be detected. toJson writes every one of the five names in a fixed
 * order.
 */
package com.obvador.platform.component.webcheckout.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkCompleteOrderRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkCompleteOrderRequest>() {
    /**
     * The position of each name in this table is the case number that selectName returns in
     * fromJson, so reordering the names changes which field a value is stored in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderId", "externalOrderId",
            "voucherAmount", "deliveryCost", "totalPrice")
    private val orderIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "orderId")
    private val externalOrderIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "externalOrderId")
    /**
     * One adapter serves both voucherAmount and deliveryCost. It uses the boxed Float type so that
     * a JSON null can come back as null rather than failing.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
            moshi.adapter(Float::class.javaObjectType, emptySet(), "voucherAmount")
    private val totalPriceAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(),
            "totalPrice")

    override fun fromJson(reader: JsonReader): NetworkCompleteOrderRequest {
        var orderId: Int? = null
        var externalOrderId: String? = null
        var voucherAmount: Float? = null
        var deliveryCost: Float? = null
        var totalPrice: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null orderId is rejected here, while an absent orderId is
                    // caught when the model is built below.
                    orderId = orderIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId",
                            reader)
                }
                1 -> externalOrderId = externalOrderIdAdapter.fromJson(reader)
                2 -> voucherAmount = nullableFloatAdapter.fromJson(reader)
                3 -> deliveryCost = nullableFloatAdapter.fromJson(reader)
                4 -> {
                    // totalPrice follows the same rule as orderId: an explicit null fails at once.
                    totalPrice = totalPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPrice",
                            "totalPrice", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // orderId and totalPrice must both have been seen. For example, {"orderId":7} fails with a
        // missing totalPrice, whereas a missing externalOrderId, voucherAmount or deliveryCost
        // simply stays null.
        return NetworkCompleteOrderRequest(
                orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                externalOrderId = externalOrderId,
                voucherAmount = voucherAmount,
                deliveryCost = deliveryCost,
                totalPrice = totalPrice ?: throw Util.missingProperty("totalPrice", "totalPrice", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkCompleteOrderRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        orderIdAdapter.toJson(writer, value_.orderId)
        writer.name("externalOrderId")
        externalOrderIdAdapter.toJson(writer, value_.externalOrderId)
        writer.name("voucherAmount")
        nullableFloatAdapter.toJson(writer, value_.voucherAmount)
        writer.name("deliveryCost")
        nullableFloatAdapter.toJson(writer, value_.deliveryCost)
        writer.name("totalPrice")
        totalPriceAdapter.toJson(writer, value_.totalPrice)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("NetworkCompleteOrderRequest").append(')')
    }
}
