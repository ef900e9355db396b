/*
 * Converts NetworkRefinementValue to and from a JSON object with the keys id and label, both
 * handled by one shared nullable string adapter. Reading tracks which keys appeared and assigns
 * only those onto a new NetworkRefinementValue(). Writing always emits both keys, and a null value
 * passed to toJson throws.
 */
package com.obvador.app.platform.data.network.api.product.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkRefinementValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkRefinementValue>() {

    /**
     * Index 0 is id and index 1 is label, the numbers matched by the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Capacity 44 equals the 21-character prefix plus the 22-character class name plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("NetworkRefinementValue").append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkRefinementValue? {
        reader.beginObject()
        var id: String? = null
        var label: String? = null
        var idSet = false
        var labelSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    idSet = true
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    labelSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Properties whose keys were absent stay as NetworkRefinementValue() set them, so for
        // {"id": "s"} only id is assigned.
        return NetworkRefinementValue().apply {
            if (idSet) {
                this.id = id
            }
            if (labelSet) {
                this.label = label
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: NetworkRefinementValue?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.endObject()
    }
}
