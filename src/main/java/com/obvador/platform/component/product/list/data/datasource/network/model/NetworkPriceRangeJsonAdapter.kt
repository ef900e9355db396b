/*
 * Converts between NetworkPriceRange and a JSON object with keys min and max. One nullable Float
 * adapter fetched from Moshi serves both bounds. Unknown keys are skipped and absent ones stay
 * null.
 */
package com.obvador.platform.component.product.list.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkPriceRangeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkPriceRange>() {
    private val options: JsonReader.Options = JsonReader.Options.of("min", "max")

    /**
     * The boxed Float type lets a bound be null. A JSON number is read as a double and narrowed,
     * so 19.99 becomes the nearest Float, 19.99f.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "min")

    /**
     * Capacity 39: 21 characters of prefix, 17 of class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("NetworkPriceRange").append(')')
     }

    override fun fromJson(reader: JsonReader): NetworkPriceRange {
        var min: Float? = null
        var max: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> min = nullableFloatAdapter.fromJson(reader)
                1 -> max = nullableFloatAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkPriceRange(
            min = min,
            max = max
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkPriceRange?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes min before max. With nulls not serialized, a range with neither bound comes out
        // as {}.
        writer.beginObject()
        writer.name("min")
        nullableFloatAdapter.toJson(writer, value.min)
        writer.name("max")
        nullableFloatAdapter.toJson(writer, value.max)
        writer.endObject()
    }
}
