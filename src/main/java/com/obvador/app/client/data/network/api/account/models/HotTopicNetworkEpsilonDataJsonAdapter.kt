/*
 * Converts HotTopicNetworkEpsilonData to and from JSON with Moshi, treating both profileId and
 * cardNumber as required strings. fromJson matches names against a two-entry options table, skips
 * unknown names, and builds the object only after the whole JSON object has been read. toJson
 * writes both fields in order.
 */
package com.obvador.app.client.data.network.api.account.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class HotTopicNetworkEpsilonDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HotTopicNetworkEpsilonData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("profileId", "cardNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "profileId")

    override fun toString(): String = buildString(48) {
	append("GeneratedJsonAdapter(").append("HotTopicNetworkEpsilonData").append(')')
	}

    override fun fromJson(reader: JsonReader): HotTopicNetworkEpsilonData {
        var profileId: String? = null
        var cardNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails immediately with unexpectedNull, and a repeated name
                // overwrites the earlier value.
                0 -> profileId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("profileId", "profileId", reader)
                1 -> cardNumber = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("cardNumber", "cardNumber", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field absent from the input is reported only here, after endObject, through
        // missingProperty.
        return HotTopicNetworkEpsilonData(
            profileId = profileId ?: throw Util.missingProperty("profileId", "profileId", reader),
            cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HotTopicNetworkEpsilonData?) {
        // A null value is rejected; callers that allow null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profileId")
        stringAdapter.toJson(writer, value.profileId)
        writer.name("cardNumber")
        stringAdapter.toJson(writer, value.cardNumber)
        writer.endObject()
    }
}
