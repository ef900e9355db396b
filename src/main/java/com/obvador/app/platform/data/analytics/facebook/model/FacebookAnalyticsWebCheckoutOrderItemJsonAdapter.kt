/*
 * Reads and writes FacebookAnalyticsWebCheckoutOrderItem as a JSON object with the keys id,
 * quantity, description and price, and hands each field to Moshi's adapter for its type. fromJson
 * accepts the keys in any order and builds the item only after the object ends. toJson writes the
 * four fields in a fixed order.
 */
package com.obvador.app.platform.data.analytics.facebook.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FacebookAnalyticsWebCheckoutOrderItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<FacebookAnalyticsWebCheckoutOrderItem>() {

    /**
     * The order of these names sets the indexes matched in fromJson, from 0 for id to 3 for price.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "quantity", "description", "price")

    /**
     * This adapter serves both id and description, since both are strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quantity")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "price")

    override fun fromJson(reader: JsonReader): FacebookAnalyticsWebCheckoutOrderItem {
        var id: String? = null
        var quantity: Int? = null
        var description: String? = null
        var price: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, its last value wins. An explicit JSON null throws at once,
            // before the final check for missing keys.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("id", "id", reader)
                1 -> quantity = intAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("quantity", "quantity", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("description", "description", reader)
                3 -> price = floatAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("price", "price", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If any of the four keys was absent from the object, building the item throws, naming
        // that property.
        return FacebookAnalyticsWebCheckoutOrderItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FacebookAnalyticsWebCheckoutOrderItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("price")
        floatAdapter.toJson(writer, value.price)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 59 presizes the builder for the fixed text it returns.
        return buildString(59) {
            append("GeneratedJsonAdapter(").append("FacebookAnalyticsWebCheckoutOrderItem").append(')')
        }
    }
}
