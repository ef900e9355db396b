/*
 * Reads and writes NetworkFilterMultiSelection as a JSON object with one key, values. The list
 * adapter built at construction hands each array element to whatever adapter Moshi provides for
 * NetworkFilterValue. Unknown keys are skipped, and a repeated values key keeps the last array.
 */
package com.obvador.platform.component.product.list.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet

class NetworkFilterMultiSelectionJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkFilterMultiSelection>() {
    private val options: JsonReader.Options = JsonReader.Options.of("values")

    /**
     * MutableList maps to java.util.List, so Moshi builds a collection adapter that decodes every
     * array element as NetworkFilterValue.
     */
    private val valuesAdapter: JsonAdapter<List<NetworkFilterValue>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                NetworkFilterValue::class.java
            ), emptySet(), "values"
        )

    override fun toString(): String {
        // Capacity 49 is the exact length of the returned text.
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("NetworkFilterMultiSelection")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): NetworkFilterMultiSelection {
        var values: List<NetworkFilterValue>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> values = this.valuesAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume the unmatched name, so both it and its value are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkFilterMultiSelection(values)
    }


    override fun toJson(writer: JsonWriter, value: NetworkFilterMultiSelection?) {
        // Input must not be null; nullable values have to be written through nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("values")
        valuesAdapter.toJson(writer, value.values)
        writer.endObject()
    }
}
