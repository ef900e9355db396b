/*
 * Converts NetworkRefinement to and from a JSON object with the keys id, label and values. Strings
 * go through a shared nullable string adapter, and the values array goes through a Moshi list
 * adapter for NetworkRefinementValue. Reading records which keys appeared and assigns only those
 * onto a fresh NetworkRefinement(), so absent keys keep their null defaults. Writing emits all
 * three keys in order.
 */
package com.obvador.app.platform.data.network.api.product.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkRefinementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkRefinement>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "values")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * The parameterized List type makes Moshi build a list adapter that reads a JSON array element
     * by element through the adapter for NetworkRefinementValue.
     */
    private val nullableListOfNetworkRefinementValueAdapter:
            JsonAdapter<List<NetworkRefinementValue>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, NetworkRefinementValue::class.java), emptySet(), "values")

    /**
     * Capacity 39 is the 21-character prefix plus the 17-character class name plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("NetworkRefinement").append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkRefinement? {
        reader.beginObject()
        var id: String? = null
        var label: String? = null
        var values: List<NetworkRefinementValue>? = null
        // The flags separate an absent key from one given as null; because the class defaults are
        // null, both cases end up as null here.
        var idSet = false
        var labelSet = false
        var valuesSet = false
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
                2 -> {
                    values = nullableListOfNetworkRefinementValueAdapter.fromJson(reader)
                    valuesSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"label": "Size", "values": []} the result has id null, label "Size" and an empty
        // values list.
        return NetworkRefinement().apply {
            if (idSet) {
                this.id = id
            }
            if (labelSet) {
                this.label = label
            }
            if (valuesSet) {
                this.values = values
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: NetworkRefinement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("values")
        nullableListOfNetworkRefinementValueAdapter.toJson(writer, value.values)
        writer.endObject()
    }
}
