/*
 * Converts NetworkProductSizeAttributes to and from a JSON object with the keys attributeId and
 * optionId, both read and written through one shared nullable string adapter. Reading collects the
 * two values and passes them to the constructor, so a missing key yields null. Writing always
 * emits both keys in the same order.
 */
package com.obvador.app.platform.data.network.api.product.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkProductSizeAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkProductSizeAttributes>() {

    /**
     * Index 0 is attributeId and index 1 is optionId, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attributeId", "optionId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "attributeId")

    /**
     * Capacity 50 is the 21-character prefix plus the 28-character class name plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("NetworkProductSizeAttributes").append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkProductSizeAttributes? {
        reader.beginObject()
        var attributeId: String? = null
        var optionId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> attributeId = nullableStringAdapter.fromJson(reader)
                1 -> optionId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"attributeId": "a"} the result has optionId null, so its isEmpty() returns true.
        return NetworkProductSizeAttributes(attributeId = attributeId, optionId = optionId)
    }

    override fun toJson(writer: JsonWriter, value: NetworkProductSizeAttributes?) {
        // A null value throws instead of writing JSON null; callers that need null support wrap
        // the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("attributeId")
        nullableStringAdapter.toJson(writer, value.attributeId)
        writer.name("optionId")
        nullableStringAdapter.toJson(writer, value.optionId)
        writer.endObject()
    }
}
