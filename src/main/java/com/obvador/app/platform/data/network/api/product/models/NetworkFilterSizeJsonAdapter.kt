/*
 * Converts between JSON objects and NetworkFilterSize for Moshi. fromJson reads the id and title
 * keys and skips any other, while toJson always writes both names in that order.
 */
package com.obvador.app.platform.data.network.api.product.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * NetworkFilterSize [JsonAdapter] class.
 * @see JsonAdapter
 */
class NetworkFilterSizeJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkFilterSize>() {

    /**
     * Index 0 maps to id and index 1 to title in fromJson's when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

    /**
     * One instance serves both id and title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The capacity of 39 equals the result's length: 21 for "GeneratedJsonAdapter(", 17 for
     * "NetworkFilterSize" and 1 for ')'.
     */
    override fun toString(): String = StringBuilder(39)
        .append("GeneratedJsonAdapter(").append("NetworkFilterSize").append(')').toString()

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): NetworkFilterSize {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        // Flags for keys that were present; because both properties start null, an explicit JSON
        // null and an absent key give the same result here.
        var idSet = 0
        var titleSet = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    idSet = 1
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleSet = 1
                }
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name is skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkFilterSize().also {
            if (idSet != 0) {
                it.id = id
            }
            if (titleSet != 0) {
                it.title = title
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: NetworkFilterSize?) {
        // A null size must be written through nullSafe(), which emits JSON null before this point
        // is reached.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
