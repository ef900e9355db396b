/*
 * Converts NetworkSaving to and from a JSON object with the keys amount, amountFormatted and
 * percent. A single Float adapter serves both amount and percent, while a String adapter handles
 * amountFormatted. Reading matches names by their position in options, so {"percent": 10} yields
 * amount = null, amountFormatted = null and percent = 10.0. Writing always names the three keys in
 * the same order.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NetworkSavingJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkSaving>() {
    /**
     * The index of each name here is the branch number used in fromJson: amount is 0,
     * amountFormatted is 1 and percent is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "amountFormatted",
            "percent")
    /**
     * The name amount only labels this adapter; it decodes percent too.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "amount")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "amountFormatted")

    override fun fromJson(reader: JsonReader): NetworkSaving {
        var amount: Float? = null
        var amountFormatted: String? = null
        // All three fields default to null, so any key absent from the input stays null in the
        // result.
        var percent: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = floatAdapter.fromJson(reader)
                1 -> amountFormatted = stringAdapter.fromJson(reader)
                2 -> percent = floatAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown names are dropped with their values, whatever JSON type those values
                    // are.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkSaving(
                amount = amount,
                amountFormatted = amountFormatted,
                percent = percent
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkSaving?) {
        // The check covers the value itself, so callers that may hold null must wrap the adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        floatAdapter.toJson(writer, value.amount)
        writer.name("amountFormatted")
        stringAdapter.toJson(writer, value.amountFormatted)
        writer.name("percent")
        // percent reuses the amount adapter because both fields are Float.
        floatAdapter.toJson(writer, value.percent)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("NetworkSaving").append(')')
    }
}
