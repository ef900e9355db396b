/*
 * Converts NetworkUpdateCartItem to and from a JSON object with Moshi, using one delegate adapter
 * per property, each looked up once from the Moshi instance when the adapter is built. fromJson
 * walks the object's keys, matches each one by its index in options, and keeps each value in a
 * nullable local. Only after the object closes does it build the item. It fails if cartItemId,
 * quantity or deleted never appeared. toJson writes all four keys in a fixed order and hands
 * customData to its adapter even when it is null.
 */
package com.obvador.platform.component.checkout.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkUpdateCartItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkUpdateCartItem>() {
    /**
     * selectName returns the index of a key in this list: 0 cartItemId, 1 quantity, 2 deleted, 3
     * customData. Reordering these names means changing the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cartItemId", "quantity", "deleted", "customData")

    private val cartItemIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cartItemId")

    private val quantityAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "quantity")

    private val deletedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "deleted")

    private val customDataAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, Any::class.java), emptySet(), "customData")

    override fun fromJson(reader: JsonReader): NetworkUpdateCartItem {
        reader.beginObject()
        // Every local starts as null, so after the loop a null required value means its key was
        // never read.
        var cartItemId: String? = null
        var quantity: Int? = null
        var deleted: Boolean? = null
        var customData: Map<String, Any>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails here, reported at the reader's current
                // path. An absent key instead fails later as a missing property. If a key repeats,
                // the last value wins.
                0 -> cartItemId = cartItemIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartItemId",
                        "cartItemId", reader)
                1 -> quantity = quantityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity",
                    reader)
                2 -> deleted = deletedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted", "deleted", reader)
                // customData is optional, so an absent key and a JSON null both leave it null.
                3 -> customData = customDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed as well as the name, so that the next selectName
                    // call starts at a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"cartItemId":"a","quantity":2} gets through the loop but throws a
        // missing-property error for deleted here.
        return NetworkUpdateCartItem(
                cartItemId = cartItemId ?: throw Util.missingProperty("cartItemId", "cartItemId", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                deleted = deleted ?: throw Util.missingProperty("deleted", "deleted", reader),
                customData = customData
        )
    }

    /**
     * A null value is rejected. Callers that need to write null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: NetworkUpdateCartItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cartItemId")
        cartItemIdAdapter.toJson(writer, value_.cartItemId)
        writer.name("quantity")
        quantityAdapter.toJson(writer, value_.quantity)
        writer.name("deleted")
        deletedAdapter.toJson(writer, value_.deleted)
        writer.name("customData")
        customDataAdapter.toJson(writer, value_.customData)
        writer.endObject()
    }

    /**
     * Returns "GeneratedJsonAdapter(NetworkUpdateCartItem)". The 43 only sets the builder's
     * starting capacity.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("NetworkUpdateCartItem").append(')')
    }
}
