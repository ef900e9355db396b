/*
 * Decodes and encodes NetworkPromotion for Moshi by walking a JSON object's names against a fixed
 * option table and sending both list fields through one shared list-of-strings adapter. Reading
 * tolerates missing, unknown and repeated names, and writing emits both names in a fixed order.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet

class NetworkPromotionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkPromotion>() {
    /**
     * Option indexes 0 and 1 must match the when branches in fromJson, so reordering these names
     * breaks decoding.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("badges",
            "messages")

    private val listOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "badges")

    /**
     * Capacity 38 is the exact length: 21 for the prefix, 16 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("NetworkPromotion").append(')') }

    override fun fromJson(reader: JsonReader): NetworkPromotion {
        var badges: List<String>? = null
        var messages: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name seen twice overwrites the earlier value, and absent names leave the field
            // null.
            when (reader.selectName(options)) {
                0 -> badges = listOfStringAdapter.fromJson(reader)
                1 -> messages = listOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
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

    override fun toJson(writer: JsonWriter, value_: NetworkPromotion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("badges")
        listOfStringAdapter.toJson(writer, value_.badges)
        writer.name("messages")
        listOfStringAdapter.toJson(writer, value_.messages)
        writer.endObject()
    }
}
