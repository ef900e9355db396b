/*
 * Converts a JSON object to a NetworkSearchPredictionValue and back, with four optional string
 * properties. fromJson walks the object key by key, matches each name against options and sends
 * each value through one shared nullable string adapter. toJson writes the same four keys in a
 * fixed order. The options table and adapter are built once in the constructor and reused on every
 * call.
 */
package com.obvador.app.platform.data.network.api.product.search.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [NetworkSearchPredictionValue].
 */
class NetworkSearchPredictionValueJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkSearchPredictionValue>() {

    /**
     * Indices 0 to 3 here must line up with the numbered branches in fromJson; reordering one
     * without the other would store values in the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("categoryId", "title", "deeplinkURL", "parentCategoryTitle")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "categoryId"
    )

    override fun toString(): String =
        StringBuilder(50)
            .append("GeneratedJsonAdapter(")
            .append("NetworkSearchPredictionValue")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): NetworkSearchPredictionValue {
        reader.beginObject()
        var categoryId: String? = null
        var title: String? = null
        var deeplinkURL: String? = null
        var parentCategoryTitle: String? = null
        while (reader.hasNext()) {
            // Keys may arrive in any order. A missing key leaves its property null, and a repeated
            // key keeps its last value. For {"title":"Shoes","rank":1} only title is set, and the
            // unknown rank is skipped.
            when (reader.selectName(options)) {
                0 -> categoryId = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> deeplinkURL = nullableStringAdapter.fromJson(reader)
                3 -> parentCategoryTitle = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming the name, so both the name and its
                    // value must be skipped before the next hasNext check.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkSearchPredictionValue(categoryId, title, deeplinkURL, parentCategoryTitle)
    }

    override fun toJson(writer: JsonWriter, value: NetworkSearchPredictionValue?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("categoryId")
        nullableStringAdapter.toJson(writer, value.categoryId)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("deeplinkURL")
        // The JSON key is deeplinkURL while the property read here is deeplinkUrl, so the two
        // spellings must be kept distinct.
        nullableStringAdapter.toJson(writer, value.deeplinkUrl)

        writer.name("parentCategoryTitle")
        nullableStringAdapter.toJson(writer, value.parentCategoryTitle)
        writer.endObject()
    }
}
