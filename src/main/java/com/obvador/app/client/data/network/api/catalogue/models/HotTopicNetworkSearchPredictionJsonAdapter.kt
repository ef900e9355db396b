/*
 * Converts HotTopicNetworkSearchPrediction to and from JSON for Moshi, handing each list to a
 * collection adapter built for its element type. fromJson reads the two keys in any order and
 * skips any others. toJson always writes categories and then querySuggestions.
 */
package com.obvador.app.client.data.network.api.catalogue.models

import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionCategory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet

internal class HotTopicNetworkSearchPredictionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HotTopicNetworkSearchPrediction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("categories", "querySuggestions")

    /**
     * Types.newParameterizedType builds the List<NetworkSearchPredictionCategory> type, so Moshi
     * supplies a list adapter that decodes each element with that class's adapter.
     */
    private val categoriesAdapter: JsonAdapter<List<NetworkSearchPredictionCategory>?> = moshi
            .adapter(Types.newParameterizedType(List::class.java, NetworkSearchPredictionCategory::class.java),
                    emptySet(), "categories")

    /**
     * Built the same way, with elements decoded by the NetworkSearchPredictionQuerySugestion
     * adapter.
     */
    private val querySuggestionsAdapter: JsonAdapter<List<NetworkSearchPredictionQuerySugestion>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NetworkSearchPredictionQuerySugestion::class.java),
                    emptySet(), "querySuggestions")

    /**
     * 53 is the exact result length: a 21-character prefix, a 31-character class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("HotTopicNetworkSearchPrediction").append(')')
        }

    override fun fromJson(reader: JsonReader): HotTopicNetworkSearchPrediction {
        reader.beginObject()
        var categories: List<NetworkSearchPredictionCategory>? = null
        var querySuggestions: List<NetworkSearchPredictionQuerySugestion>? = null
        while (reader.hasNext()) {
            // Indexes 0 and 1 follow the options order, and -1 marks an unlisted key whose name
            // and value are both skipped; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> categories = categoriesAdapter.fromJson(reader)
                1 -> querySuggestions = querySuggestionsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HotTopicNetworkSearchPrediction(
            categories = categories,
            querySuggestions = querySuggestions
        )
    }

    override fun toJson(writer: JsonWriter, prediction: HotTopicNetworkSearchPrediction?) {
        // A null prediction throws rather than writing JSON null; wrapping the adapter with
        // nullSafe() is needed for that.
        if (prediction == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        categoriesAdapter.toJson(writer, prediction.categories)
        writer.name("querySuggestions")
        querySuggestionsAdapter.toJson(writer, prediction.querySuggestions)
        writer.endObject()
    }
}
