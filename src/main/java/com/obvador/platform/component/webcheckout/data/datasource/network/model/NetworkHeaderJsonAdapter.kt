/*
 * Reads and writes NetworkHeader as a JSON object with two optional string fields, name and value,
 * both handled by one shared nullable string adapter. Unknown keys are skipped, and an absent or
 * null key leaves its property null. Because of this, fromJson never fails over a missing field.
 */
package com.obvador.platform.component.webcheckout.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkHeader>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")
    /**
     * This adapter is requested under the name field but is reused for value as well.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): NetworkHeader {
        var name: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Case numbers follow the order of names in options: 0 is name, 1 is value, and -1 is
            // any other key. For -1, both the key and its value are skipped so the reader stays
            // positioned on the next key.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> value = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkHeader(
                name = name,
                value = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkHeader?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both names are written in the same order as the options table, whatever the values are.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("NetworkHeader").append(')')
    }
}
