/*
 * Reads and writes NetworkAddVoucherRequest as a JSON object through Moshi, using child adapters
 * created once at construction. fromJson selects known keys by index, skips unknown ones, and
 * requires a non-null code to be present. customData may be absent or null. toJson writes code and
 * then customData.
 */
package com.obvador.platform.component.checkout.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NetworkAddVoucherRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkAddVoucherRequest>() {
    /**
     * Index order matters: selectName returns 0 for code and 1 for customData, and the when
     * branches below depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "customData")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                Any::class.java
            ),
            emptySet(),
            "customData"
        )

    override fun toString(): String = "GeneratedJsonAdapter(${NetworkAddVoucherRequest::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): NetworkAddVoucherRequest {
        var code: String? = null
        var customData: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    // An explicit null code is rejected immediately; an absent code is caught
                    // after the loop instead.
                    if (code == null) {
                        throw Util.unexpectedNull(
                            "code",
                            "code",
                            reader
                        )
                    }
                }

                // customData has no null check, so a JSON null or a missing key both leave it
                // null.
                1 -> customData = mapOfStringAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If code never appeared, this throws a missing-property error. For example,
        // {"customData":{}} fails here.
        return NetworkAddVoucherRequest(
            code = code ?: throw Util.missingProperty(
                "code",
                "code",
                reader
            ),
            customData = customData
        )
    }

    /**
     * Passing a null request throws; callers that need null output must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: NetworkAddVoucherRequest?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("customData")
        mapOfStringAnyAdapter.toJson(writer, value.customData)
        writer.endObject()
    }
}
