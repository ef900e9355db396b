/*
 * Converts between a JSON object and NetworkFilterValue, mapping the keys id, label, numberOfItems
 * and customData onto nullable fields. The constructor fetches each field's adapter from Moshi
 * once, and fromJson and toJson then reuse them. The order of names in options must match the
 * index branches in fromJson.
 */
package com.obvador.platform.component.product.list.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkFilterValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkFilterValue>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "numberOfItems",
            "customData")

    /**
     * Serves both id and label, so the field name given is only the first of the two.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "numberOfItems")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "customData")

    /**
     * Capacity 40 matches the result exactly: 21 characters of prefix, 18 of class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("NetworkFilterValue").append(')')
     }

    override fun fromJson(reader: JsonReader): NetworkFilterValue {
        var id: String? = null
        var label: String? = null
        var numberOfItems: Int? = null
        var customData: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 marks a key not in options and leaves its name unread, which is why
            // skipName comes before skipValue. A repeated key overwrites the earlier value, and a
            // missing key leaves its field null.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> label = stringAdapter.fromJson(reader)
                2 -> numberOfItems = intAdapter.fromJson(reader)
                3 -> customData = nullableMapOfStringAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkFilterValue(
            id = id,
            label = label,
            numberOfItems = numberOfItems,
            customData = customData
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkFilterValue?) {
        if (value == null) {
            // A null value is refused rather than written as JSON null. All four keys are then
            // written, and a writer left at its default of not serializing nulls omits any key
            // whose field is null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("numberOfItems")
        intAdapter.toJson(writer, value.numberOfItems)
        writer.name("customData")
        nullableMapOfStringAnyAdapter.toJson(writer, value.customData)
        writer.endObject()
    }
}
