/*
 * Converts NetworkSearchPredictionQuerySugestion to and from JSON for Moshi, sending both fields
 * through one shared String adapter. fromJson matches keys to options by index and skips unknown
 * ones. toJson writes query and then displayText.
 */
package com.obvador.app.client.data.network.api.catalogue.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

internal class NetworkSearchPredictionQuerySugestionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkSearchPredictionQuerySugestion>() {
    private val options: JsonReader.Options = JsonReader.Options.of("query", "displayText")

    /**
     * Shared by query and displayText, even though only "query" is named here.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "query")

    /**
     * 59 is the exact result length: 21 for the prefix, 37 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(59) {
            append("GeneratedJsonAdapter(").append("NetworkSearchPredictionQuerySugestion").append(')')
        }

    override fun fromJson(reader: JsonReader): NetworkSearchPredictionQuerySugestion {
        reader.beginObject()
        var query: String? = null
        var displayText: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key keeps its last value, and a missing key leaves its field null.
                0 -> query = stringAdapter.fromJson(reader)
                1 -> displayText = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkSearchPredictionQuerySugestion(
            query = query,
            displayText = displayText
        )
    }

    override fun toJson(writer: JsonWriter, sugestion: NetworkSearchPredictionQuerySugestion?) {
        // Throws on null; wrap this adapter with nullSafe() to allow null values.
        if (sugestion == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, sugestion.query)
        writer.name("displayText")
        stringAdapter.toJson(writer, sugestion.displayText)
        writer.endObject()
    }
}
