/*
 * Converts LocalAppStylePrice to and from a JSON object with keys fontDecoration and label, each
 * value handled by an adapter looked up from Moshi once at construction. fromJson accepts the keys
 * in any order, skips unknown ones and builds the price only after the object is closed, while
 * toJson writes both keys in a fixed order.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocalAppStylePriceJsonAdapter(moshi: Moshi) : JsonAdapter<LocalAppStylePrice>() {
    /**
     * These indices must match the when branches in fromJson: fontDecoration is 0, label is 1, and
     * any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fontDecoration", "label")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "fontDecoration")
    private val labelAdapter: JsonAdapter<LocalAppStyleLabel> =
        moshi.adapter<LocalAppStyleLabel>(LocalAppStyleLabel::class.java, emptySet(), "label")

    override fun fromJson(reader: JsonReader): LocalAppStylePrice {
        var fontDecoration: String? = null
        var label: LocalAppStyleLabel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // There is no null check here, so an explicit null and an absent key both
                    // leave fontDecoration null.
                    fontDecoration = stringAdapter.fromJson(reader)
                }
                1 -> {
                    label = labelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("label", "label", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LocalAppStylePrice(
            fontDecoration = fontDecoration,
            label = label ?: throw Util.missingProperty("label", "label", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocalAppStylePrice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fontDecoration")
        stringAdapter.toJson(writer, value_.fontDecoration)
        writer.name("label")
        labelAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    /**
     * The capacity of 40 is the exact output length: 21 prefix characters, 18 for the type name
     * and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("LocalAppStylePrice").append(')')
    }
}
