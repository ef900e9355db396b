/*
 * Reads and writes NetworkFilterColour JSON objects with Moshi through a single nullable String
 * delegate shared by id and title. Decoding walks the object's names, routes each known one by its
 * option index and skips the rest. It builds the instance after the closing brace and assigns only
 * keys that occurred. Encoding emits id and then title.
 */
package com.obvador.app.platform.data.network.api.product.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [NetworkFilterColourJsonAdapter] is a generated JSON adapter for [NetworkFilterColour].
 *
 */
@Suppress("unused")
class NetworkFilterColourJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkFilterColour>() {

    /**
     * The index order here, id = 0 and title = 1, is what the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

    /**
     * A single adapter suffices because id and title share the type String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String {
        // 41 = 21 for "GeneratedJsonAdapter(" + 19 for "NetworkFilterColour" + 1 for ")", the
        // exact length of the result.
        return buildString(41) {
            append("GeneratedJsonAdapter(")
            append("NetworkFilterColour")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): NetworkFilterColour {
        var id: String? = null
        var title: String? = null

        // Presence flags make {"title": null} set title to null while {} leaves it as constructed.
        var hasId = false
        var hasTitle = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName does not consume an unmatched name, hence the skipName before skipValue
            // on -1. With duplicate keys the later value replaces the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    hasId = true
                }

                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    hasTitle = true
                }
            }
        }
        reader.endObject()
        val result = NetworkFilterColour()
        if (hasId) {
            result.id = id
        }
        if (hasTitle) {
            result.title = title
        }
        return result
    }

    /**
     * Throws on null input; otherwise it writes both names every time, and a null value appears
     * only when the writer serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value: NetworkFilterColour?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value!!.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value!!.title)
        writer.endObject()
    }
}
