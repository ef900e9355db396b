/*
 * Reads and writes LinkedPromotion JSON with Moshi. All four properties are nullable strings with
 * no defaults, so one shared string adapter serves every key. A missing or null key leaves its
 * property null, and the constructor is called directly with no mask. Writing emits the keys in
 * the same order as the options list.
 */
package com.obvador.app.client.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class LinkedPromotionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinkedPromotion>() {

    /**
     * Indices 0 to 3 follow this order; callout_msg maps to the message property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "details", "callout_msg")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): LinkedPromotion {
        var id: String? = null
        var name: String? = null
        var details: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key outside these four is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> details = stringAdapter.fromJson(reader)
                3 -> message = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LinkedPromotion(
                id = id,
                name = name,
                details = details,
                message = message
        )
    }

    override fun toJson(writer: JsonWriter, value: LinkedPromotion?) {
        if (value == null) {
            // Writing refuses null outright; nullSafe() is needed for nullable use.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("details")
        stringAdapter.toJson(writer, value.details)
        writer.name("callout_msg")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String {
        // 37 is 21 prefix characters, plus 15 for LinkedPromotion, plus 1 for the closing
        // parenthesis.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("LinkedPromotion").append(')')
        }
    }
}
