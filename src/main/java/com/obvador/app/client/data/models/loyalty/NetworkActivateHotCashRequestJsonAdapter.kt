/*
 * Maps the hot-cash activation request to and from a JSON object whose three string fields are all
 * required. One shared string adapter handles every field. Reading collects the values into
 * nullable locals and builds the request only after the object closes. This lets each field be
 * checked both for an explicit null and for being absent.
 */
package com.obvador.app.client.data.models.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkActivateHotCashRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkActivateHotCashRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "campaignId",
        "customerEmail",
        "customerNo"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "campaignId"
    )

    override fun fromJson(reader: JsonReader): NetworkActivateHotCashRequest {
        reader.beginObject()
        var campaignId: String? = null
        var customerEmail: String? = null
        var customerNo: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected at once through unexpectedNull rather than being left
                // for the missing check, so the error names the null value, not an absent key.
                0 -> campaignId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("campaignId", "campaignId", reader)
                1 -> customerEmail = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("customerEmail", "customerEmail", reader)
                2 -> customerNo = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("customerNo", "customerNo", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws missingProperty; for
        // example, an object with only campaignId and customerEmail fails on customerNo.
        return NetworkActivateHotCashRequest(
            campaignId = campaignId ?: throw Util.missingProperty("campaignId", "campaignId", reader),
            customerEmail = customerEmail ?: throw Util.missingProperty("customerEmail", "customerEmail", reader),
            customerNo = customerNo ?: throw Util.missingProperty("customerNo", "customerNo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkActivateHotCashRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaignId")
        stringAdapter.toJson(writer, value.campaignId)
        writer.name("customerEmail")
        stringAdapter.toJson(writer, value.customerEmail)
        writer.name("customerNo")
        stringAdapter.toJson(writer, value.customerNo)
        writer.endObject()
    }

    /**
     * 51 is the exact length: 21 for the prefix, 29 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("NetworkActivateHotCashRequest").append(')')
    }
}
