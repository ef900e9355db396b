/*
 * Converts NetworkDeleteVoucherRequest to and from JSON, requiring id to be present and non-null
 * while customData may be absent or null. Reading holds id as nullable during the loop and checks
 * that it is there only after the object closes. Unknown keys are skipped, and a repeated key
 * keeps its last value.
 */
package com.obvador.platform.component.checkout.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkDeleteVoucherRequestJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkDeleteVoucherRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "customData")
    private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    private val customDataAdapter: JsonAdapter<Map<String, Any?>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java, String::class.java,
            Any::class.java
        ), emptySet(), "customData"
    )

    override fun fromJson(reader: JsonReader): NetworkDeleteVoucherRequest {
        reader.beginObject()
        var id: String? = null
        var customData: Map<String, Any?>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "id": null fails at once with unexpectedNull, which names both the
                // property and the JSON key.
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> customData = customDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing id key is caught only here, after endObject, so {"customData": {}} throws
        // missingProperty instead of building a request.
        return NetworkDeleteVoucherRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            customData = customData
        )
    }

    override fun toJson(writer: JsonWriter, request: NetworkDeleteVoucherRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // id is non-null in the type, so it is written without a check, while customData is passed
        // through as given, including null.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, request.id)
        writer.name("customData")
        customDataAdapter.toJson(writer, request.customData)
        writer.endObject()
    }

    /**
     * 49 is the exact length: 21 for the prefix, 27 for NetworkDeleteVoucherRequest and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("NetworkDeleteVoucherRequest").append(')')
    }
}
