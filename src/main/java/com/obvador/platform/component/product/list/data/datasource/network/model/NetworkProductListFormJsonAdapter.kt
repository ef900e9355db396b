/*
 * Converts NetworkProductListForm to and from JSON by hand with Moshi. fromJson walks the object's
 * keys once, matches each against a fixed option table, and hands the value to a child adapter
 * taken from the Moshi instance at construction. toJson writes the four keys back in a fixed
 * order. Both methods expect the reader or writer to sit at an object boundary.
 */
package com.obvador.platform.component.product.list.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkProductListFormJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkProductListForm>() {

    /**
     * The positions here are the indices that fromJson's when branches match on, so reordering
     * names breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "value",
        "swatch",
        "customData"
    )

    /**
     * One adapter serves id, value and swatch; the "id" label is passed to Moshi even when reading
     * the other two.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val customDataAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Any::class.java
        ),
        emptySet(),
        "customData"
    )

    public override fun fromJson(reader: JsonReader): NetworkProductListForm {
        var id: String? = null
        var value: String? = null
        var swatch: String? = null
        var customData: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one, and a key that never
            // appears leaves its field null.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> value = stringAdapter.fromJson(reader)
                2 -> swatch = stringAdapter.fromJson(reader)
                3 -> customData = customDataAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped or the next read would fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkProductListForm(
            id = id,
            value = value,
            swatch = swatch,
            customData = customData
        )
    }

    public override fun toJson(writer: JsonWriter, value_: NetworkProductListForm?) {
        if (value_ == null) {
            // A null form can only be written after wrapping this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("swatch")
        stringAdapter.toJson(writer, value_.swatch)
        writer.name("customData")
        customDataAdapter.toJson(writer, value_.customData)
        writer.endObject()
    }

    /**
     * The capacity 44 equals the result's length: 21 characters for the prefix, 22 for the class
     * name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("NetworkProductListForm").append(')')
    }
}
