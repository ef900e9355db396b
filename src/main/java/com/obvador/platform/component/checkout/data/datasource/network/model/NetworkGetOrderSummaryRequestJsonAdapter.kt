/*
 * Reads and writes NetworkGetOrderSummaryRequest as a JSON object with a single optional
 * customData key.
 */
package com.obvador.platform.component.checkout.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkGetOrderSummaryRequestJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkGetOrderSummaryRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("customData")
    /**
     * Values are decoded by Moshi's untyped adapter, so nested objects come back as maps, arrays
     * as lists and numbers as Double.
     */
    private val customDataAdapter: JsonAdapter<Map<String, Any?>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
        emptySet(), "customData"
    )

    /**
     * Both {} and {"customData": null} produce a request whose customData is null, and any other
     * key is skipped.
     */
    override fun fromJson(reader: JsonReader): NetworkGetOrderSummaryRequest? {
        reader.beginObject()
        var customData: Map<String, Any?>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> customData = customDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkGetOrderSummaryRequest(customData = customData)
    }

    override fun toJson(writer: JsonWriter, request: NetworkGetOrderSummaryRequest?) {
        // A null request throws; wrap the adapter with nullSafe() to emit JSON null instead.
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customData")
        customDataAdapter.toJson(writer, request.customData)
        writer.endObject()
    }

    /**
     * 51 is the exact length: 21 for the prefix, 29 for NetworkGetOrderSummaryRequest and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("NetworkGetOrderSummaryRequest").append(')')
    }
}
