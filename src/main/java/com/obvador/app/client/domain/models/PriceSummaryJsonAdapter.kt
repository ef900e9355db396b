/*
 * Converts PriceSummary to and from a JSON object with subTotal and discount keys. Reading matches
 * each field name against a fixed options list and parses both numbers through one shared nullable
 * Float adapter, while writing emits both keys in that same order.
 */
package com.obvador.app.client.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter that reads and writes [PriceSummary]
 */
internal class PriceSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<PriceSummary>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "subTotal",
        "discount"
    )

    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "subTotal")

    override fun fromJson(reader: JsonReader): PriceSummary {
        reader.beginObject()
        var subTotal: Float? = null
        var discount: Float? = null
        while (reader.hasNext()) {
            // The index follows the options order, so 0 is subTotal and 1 is discount; any other
            // key gives -1 and is skipped along with its value.
            when (reader.selectName(options)) {
                0 -> subTotal = floatAdapter.fromJson(reader)
                1 -> discount = floatAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its field null.
        return PriceSummary(subTotal, discount)
    }

    override fun toJson(writer: JsonWriter, summary: PriceSummary?) {
        if (summary == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subTotal")
        floatAdapter.toJson(writer, summary.subTotal)
        writer.name("discount")
        floatAdapter.toJson(writer, summary.discount)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("PriceSummary")
        append(')')
    }

}
