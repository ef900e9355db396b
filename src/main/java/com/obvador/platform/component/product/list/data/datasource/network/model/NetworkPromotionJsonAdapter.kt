/*
 * Converts NetworkPromotion to and from JSON with Moshi. Both fields are string lists, so a single
 * list adapter taken from Moshi at construction reads and writes badges and messages. fromJson
 * leaves a missing key null and skips unknown keys. toJson writes badges then messages.
 */
package com.obvador.platform.component.product.list.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkPromotionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkPromotion>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "badges",
        "messages"
    )

    /**
     * Shared by both fields; the "badges" label is passed even when it handles messages.
     */
    private val stringListAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(),
        "badges"
    )

    public override fun fromJson(reader: JsonReader): NetworkPromotion {
        var badges: List<String>? = null
        var messages: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> badges = stringListAdapter.fromJson(reader)
                // Index 1 is "messages", matching its position in options.
                1 -> messages = stringListAdapter.fromJson(reader)
                -1 -> {
                    // Unmatched names are not consumed by selectName, hence skipName before
                    // skipValue.
                    reader.skipName()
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

    /**
     * Throws rather than writing a null promotion unless the adapter is wrapped in nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: NetworkPromotion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("badges")
        stringListAdapter.toJson(writer, value_.badges)
        writer.name("messages")
        stringListAdapter.toJson(writer, value_.messages)
        writer.endObject()
    }

    /**
     * The result "GeneratedJsonAdapter(NetworkPromotion)" is 38 characters: 21 for the prefix, 16
     * for the class name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("NetworkPromotion").append(')')
    }
}
