/*
 * Converts HotTopicNetworkUpdateAccountEpsilonData to and from a JSON object with two string keys,
 * profileId and cardNumber, and one Moshi string adapter serves both. fromJson reads keys in any
 * order into two locals and builds the object only after endObject, so an absent or null key makes
 * the whole read fail. toJson writes both keys in a fixed order.
 */
package com.obvador.app.client.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HotTopicNetworkUpdateAccountEpsilonDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HotTopicNetworkUpdateAccountEpsilonData>() {
    /**
     * Positions here must match the when branches in fromJson: 0 is profileId and 1 is cardNumber.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profileId", "cardNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "profileId")

    /**
     * The capacity of 61 is the exact length: 21 for the prefix, 39 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("HotTopicNetworkUpdateAccountEpsilonData").append(')')
    }

    override fun fromJson(reader: JsonReader): HotTopicNetworkUpdateAccountEpsilonData {
        var profileId: String? = null
        var cardNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and its name and value are skipped. If a known key repeats,
            // the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null throws here at once, before the missing-key check at construction.
                0 -> profileId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "profileId", "profileId", reader
                )
                1 -> cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cardNumber", "cardNumber", reader
                )
            }
        }
        reader.endObject()
        return HotTopicNetworkUpdateAccountEpsilonData(
            profileId = profileId ?: throw Util.missingProperty("profileId", "profileId", reader),
            cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HotTopicNetworkUpdateAccountEpsilonData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profileId")
        stringAdapter.toJson(writer, value_.profileId)
        writer.name("cardNumber")
        stringAdapter.toJson(writer, value_.cardNumber)
        writer.endObject()
    }
}
