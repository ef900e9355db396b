/*
 * Reads and writes LocalAppStyleTabControl as a JSON object with two required keys, label and
 * selectedLabel. Both keys go through one shared LocalAppStyleLabel adapter taken from Moshi.
 * fromJson collects each value into a nullable local while scanning and builds the object only
 * after the whole object is consumed. toJson writes the keys back in a fixed order.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class LocalAppStyleTabControlJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocalAppStyleTabControl>() {
    /**
     * The position of each name is what selectName returns: 0 is label and 1 is selectedLabel,
     * which matches the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "selectedLabel")

    private val labelAdapter: JsonAdapter<LocalAppStyleLabel> =
        moshi.adapter(LocalAppStyleLabel::class.java, emptySet(), "label")

    override fun fromJson(reader: JsonReader): LocalAppStyleTabControl {
        var label: LocalAppStyleLabel? = null
        var selectedLabel: LocalAppStyleLabel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null fails here with JsonDataException; a
                // repeated key simply overwrites the earlier value.
                0 -> label = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                    "label", reader)
                1 -> selectedLabel = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "selectedLabel", "selectedLabel", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught only here, after endObject, so an empty object {} fails on label
        // first.
        return LocalAppStyleTabControl(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            selectedLabel = selectedLabel ?: throw Util.missingProperty("selectedLabel",
                "selectedLabel", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocalAppStyleTabControl?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        labelAdapter.toJson(writer, value_.label)
        writer.name("selectedLabel")
        labelAdapter.toJson(writer, value_.selectedLabel)
        writer.endObject()
    }

    /**
     * Capacity 45 is the exact length of the result: 21 for the prefix, 23 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("LocalAppStyleTabControl").append(')')
    }
}
