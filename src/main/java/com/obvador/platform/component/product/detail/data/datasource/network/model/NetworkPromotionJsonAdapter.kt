/*
 * Converts NetworkPromotion to and from a JSON object keyed by badges and messages. Both fields
 * share one list-of-strings adapter, which is looked up from the Moshi instance once at
 * construction. Reading walks the object's names and matches each one by its index in options.
 * Writing names both keys in a fixed order and hands each list, null included, to the shared
 * adapter.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class NetworkPromotionJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkPromotion>() {
    /**
     * The order here sets the branch numbers in fromJson: 0 is badges and 1 is messages, so
     * reordering these names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("badges", "messages")
    private val listOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                emptySet(), "badges")

    override fun fromJson(reader: JsonReader): NetworkPromotion {
        // A key missing from the input leaves its field null, and a repeated key keeps the last
        // value read.
        var badges: List<String>? = null
        var messages: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> badges = listOfStringAdapter.fromJson(reader)
                1 -> messages = listOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and then skipValue consume the whole unknown pair, so the loop
                    // lands on the next name and unknown keys cause no error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkPromotion(
                badges = badges,
                messages = messages
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkPromotion?) {
        if (value == null) {
            // Only the value itself is rejected here; null lists inside a non-null value still
            // pass through to the list adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("badges")
        listOfStringAdapter.toJson(writer, value.badges)
        writer.name("messages")
        listOfStringAdapter.toJson(writer, value.messages)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("NetworkPromotion").append(')')
    }
}
