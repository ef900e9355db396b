/*
 * Reads and writes NetworkAddToCartRequest as a JSON object through Moshi, using child adapters
 * obtained once at construction. fromJson matches key names against a prebuilt options table and
 * skips unknown keys. It throws if variantId or quantity is explicitly null or never appears,
 * while customData may be absent or null. toJson writes the three names in a fixed order.
 */
package com.obvador.platform.component.checkout.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NetworkAddToCartRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkAddToCartRequest>() {
    /**
     * The order here sets the indexes that selectName returns (0 variantId, 1 quantity, 2
     * customData), so reordering it means updating the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("variantId", "quantity", "customData")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "variantId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quantity")

    /**
     * Built from a parameterized Map type, because a Kotlin class literal cannot carry generic
     * type arguments.
     */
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

    override fun toString(): String = "GeneratedJsonAdapter(${NetworkAddToCartRequest::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): NetworkAddToCartRequest {
        var variantId: String? = null
        var quantity: Int? = null
        var customData: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    variantId = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails at once, before the
                    // missing-property check after the loop.
                    if (variantId == null) {
                        throw Util.unexpectedNull(
                            "variantId",
                            "variantId",
                            reader
                        )
                    }
                }
                1 -> {
                    quantity = intAdapter.fromJson(reader)
                    // The same rule applies to quantity, so a JSON value of "quantity": null
                    // throws here rather than defaulting.
                    if (quantity == null) {
                        throw Util.unexpectedNull(
                            "quantity",
                            "quantity",
                            reader
                        )
                    }
                }
                2 -> customData = mapOfStringAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are skipped, which leaves the reader on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local variable null, so a missing-property error is
        // thrown. For example, {"quantity":1} fails on variantId.
        return NetworkAddToCartRequest(
            variantId = variantId ?: throw Util.missingProperty(
                "variantId",
                "variantId",
                reader
            ),
            quantity = quantity ?: throw Util.missingProperty(
                "quantity",
                "quantity",
                reader
            ),
            customData = customData
        )
    }

    /**
     * A null request is rejected outright; writing nullable values requires wrapping this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: NetworkAddToCartRequest?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("variantId")
        stringAdapter.toJson(writer, value.variantId)
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        // A null customData is still handed to the map adapter, so whether the key is emitted
        // depends on the writer's serializeNulls setting.
        writer.name("customData")
        mapOfStringAnyAdapter.toJson(writer, value.customData)
        writer.endObject()
    }
}
