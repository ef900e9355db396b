/*
 * Reads and writes NetworkFilterPrice as a JSON object with min and max keys. One boxed-integer
 * adapter decodes and encodes both bounds. Unknown keys are skipped, and a repeated key keeps its
 * last value.
 */
package com.obvador.platform.component.product.list.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class NetworkFilterPriceJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkFilterPrice>() {

    private val options: JsonReader.Options = JsonReader.Options.of("min", "max")

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null decodes to a null bound.
     * Moshi's int reading accepts 250 or 250.0, but it fails on 249.99 or on values beyond Int
     * range.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "min")

    override fun fromJson(reader: JsonReader): NetworkFilterPrice {
        var min: Int? = null
        var max: Int? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> min = integerAdapter.fromJson(reader)
                1 -> max = this.integerAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves the unknown name unread, so it is skipped together with
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkFilterPrice(
            min, max
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkFilterPrice?) {
        // A null price throws here; nullable callers must go through nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("min")
        this.integerAdapter.toJson(writer, value.min)

        writer.name("max")
        this.integerAdapter.toJson(writer, value.max)

        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 40 equals the returned text's length.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("NetworkFilterPrice")
                .append(')')
        }
    }
}
