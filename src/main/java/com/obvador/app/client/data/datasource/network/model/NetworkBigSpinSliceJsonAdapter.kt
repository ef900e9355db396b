/*
 * Reads and writes NetworkBigSpinSlice as a JSON object with four keys. fromJson starts every
 * field at null and fills each field whose key matches options. It skips unknown keys and builds
 * the slice after the closing brace, so absent keys and JSON nulls both come out as null. One
 * string adapter serves all three text fields, and a boxed Boolean adapter serves isWonPrize.
 * toJson writes the four keys in the same fixed order.
 */
package com.obvador.app.client.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkBigSpinSliceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkBigSpinSlice>() {

    private val options = JsonReader.Options.of(
        "promoId",
        "promoCode",
        "message",
        "isWonPrize"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "promoId")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isWonPrize"
    )

    override fun fromJson(reader: JsonReader): NetworkBigSpinSlice {
        var promoId: String? = null
        var promoCode: String? = null
        var message: String? = null
        var isWonPrize: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the order of options: 0 promoId, 1 promoCode, 2 message, 3
            // isWonPrize.
            when (reader.selectName(options)) {
                0 -> promoId = stringAdapter.fromJson(reader)
                1 -> promoCode = stringAdapter.fromJson(reader)
                2 -> message = stringAdapter.fromJson(reader)
                3 -> isWonPrize = booleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkBigSpinSlice(promoId, promoCode, message, isWonPrize)
    }

    /**
     * Throws for a null slice; wrapping the adapter with nullSafe() makes it write JSON null
     * instead.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkBigSpinSlice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("promoId")
        stringAdapter.toJson(writer, value_.promoId)
        writer.name("promoCode")
        stringAdapter.toJson(writer, value_.promoCode)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("isWonPrize")
        booleanAdapter.toJson(writer, value_.isWonPrize)
        writer.endObject()
    }

    override fun toString(): String {
        // 41 is the exact length: the 21-character prefix, the 19-character class name and the
        // closing parenthesis.
        return StringBuilder(41)
            .append("GeneratedJsonAdapter(")
            .append("NetworkBigSpinSlice")
            .append(')')
            .toString()
    }
}
