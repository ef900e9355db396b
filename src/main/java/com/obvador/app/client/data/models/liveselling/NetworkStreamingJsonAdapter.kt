/*
 * Reads and writes NetworkStreaming as a JSON object with an optional embeddedBody string and an
 * optional list of product ID strings. Each field has its own adapter, obtained from Moshi at
 * construction. Missing keys leave the field null, and unknown keys are skipped.
 */
package com.obvador.app.client.data.models.liveselling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class NetworkStreamingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkStreaming>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "embeddedBody",
        "productIds"
    )

    private val embeddedBodyAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "embeddedBody")

    /**
     * The parameterized List<String> type keeps the element type, so each array entry is read as a
     * string rather than an arbitrary JSON value.
     */
    private val productIdsAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java,
        ),
        emptySet(),
        "productIds"
    )

    override fun fromJson(reader: JsonReader): NetworkStreaming {
        var embeddedBody: String? = null
        var productIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the later value overwrites the earlier one.
                0 -> embeddedBody =
                    embeddedBodyAdapter.fromJson(reader)

                1 -> productIds =
                    productIdsAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkStreaming(
            embeddedBody = embeddedBody,
            productIds = productIds,
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkStreaming?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Both names are written even when their values are null; whether a null field shows up in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("embeddedBody")
        embeddedBodyAdapter.toJson(writer, value.embeddedBody)
        writer.name("productIds")
        productIdsAdapter.toJson(writer, value.productIds)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("NetworkStreaming").append(')')
    }
}
