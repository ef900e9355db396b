/*
 * Converts NetworkVoucher to and from a JSON object with Moshi. Unlike the cart adapters, it
 * requires no property: fromJson collects whatever keys appear, skips unknown ones, and builds the
 * voucher from those values, leaving the rest null. id and code share a single String adapter
 * because both have the same type. toJson writes all four keys in a fixed order.
 */
package com.obvador.platform.component.checkout.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkVoucherJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkVoucher>() {
    /**
     * selectName returns these positions, 0 id, 1 code, 2 promotions, 3 customData, and the when
     * branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "promotions", "customData")

    /**
     * The same instance serves both id and code, in fromJson and in toJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val promotionsAdapter: JsonAdapter<List<NetworkPromotion>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            NetworkPromotion::class.java), emptySet(), "promotions")

    private val customDataAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, Any::class.java), emptySet(), "customData")

    override fun fromJson(reader: JsonReader): NetworkVoucher {
        reader.beginObject()
        var id: String? = null
        var code: String? = null
        var promotions: List<NetworkPromotion>? = null
        var customData: Map<String, Any>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check here: a JSON null simply leaves id null. If a key repeats, the
                // later value overwrites the earlier one.
                0 -> id = stringAdapter.fromJson(reader)
                1 -> code = stringAdapter.fromJson(reader)
                2 -> promotions = promotionsAdapter.fromJson(reader)
                3 -> customData = customDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and the value are both consumed so the loop resumes at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"code":"X"} yields NetworkVoucher(id = null, code = "X", promotions = null,
        // customData = null).
        return NetworkVoucher(
                id = id,
                code = code,
                promotions = promotions,
                customData = customData
        )
    }

    /**
     * A null voucher is rejected. Callers wrap the adapter with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkVoucher?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("promotions")
        promotionsAdapter.toJson(writer, value_.promotions)
        writer.name("customData")
        customDataAdapter.toJson(writer, value_.customData)
        writer.endObject()
    }

    /**
     * Returns "GeneratedJsonAdapter(NetworkVoucher)". The 36 only sets the builder's starting
     * capacity.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("NetworkVoucher").append(')')
    }
}
