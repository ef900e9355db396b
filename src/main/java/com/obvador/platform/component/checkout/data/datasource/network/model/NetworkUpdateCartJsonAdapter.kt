/*
 * Converts NetworkUpdateCart to and from a JSON object with Moshi. The items list goes to a
 * List<NetworkUpdateCartItem> adapter and customData goes to a Map<String, Any> adapter. fromJson
 * needs an items key with a non-null value, accepts customData when it is missing or null, and
 * skips unknown keys. toJson always writes items first and then customData.
 */
package com.obvador.platform.component.checkout.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkUpdateCartJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkUpdateCart>() {
    /**
     * The position of each name is the index checked in fromJson: 0 is items and 1 is customData.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items", "customData")

    private val itemsAdapter: JsonAdapter<List<NetworkUpdateCartItem>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            NetworkUpdateCartItem::class.java), emptySet(), "items")

    private val customDataAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, Any::class.java), emptySet(), "customData")

    override fun fromJson(reader: JsonReader): NetworkUpdateCart {
        reader.beginObject()
        var items: List<NetworkUpdateCartItem>? = null
        var customData: Map<String, Any>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted as an empty list. Only a JSON null fails here, for
                // example {"items":null}.
                0 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                // customData is optional: a null value or a missing key leaves it null.
                1 -> customData = customDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader lined up on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"customData":{}} leaves items null, so a missing-property error for items is
        // thrown here.
        return NetworkUpdateCart(
                items = items ?: throw Util.missingProperty("items", "items", reader),
                customData = customData
        )
    }

    /**
     * Rejects null. Wrap the adapter with nullSafe() to allow writing null.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkUpdateCart?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.name("customData")
        customDataAdapter.toJson(writer, value_.customData)
        writer.endObject()
    }

    /**
     * Returns "GeneratedJsonAdapter(NetworkUpdateCart)". The 39 is only the builder's starting
     * capacity.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("NetworkUpdateCart").append(')')
    }
}
