/*
 * Reads and writes a LocalAppStyleLabel as a JSON object with a string "color" and a nested "font"
 * style. fromJson accepts the two keys in either order, skips unknown ones, and throws a
 * JsonDataException when either is null or absent. toJson always writes "color" before "font".
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocalAppStyleLabelJsonAdapter(moshi: Moshi) : JsonAdapter<LocalAppStyleLabel>() {
    /**
     * The index order here fixes the branch numbers below: 0 is color and 1 is font.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("color", "font")

    private val colorAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "color")
    private val fontAdapter: JsonAdapter<LocalAppStyleFontStyle> = moshi.adapter(LocalAppStyleFontStyle::class.java, emptySet(), "font")

    override fun toString(): String {
        // 40 = 21 for "GeneratedJsonAdapter(" plus 18 for "LocalAppStyleLabel" plus 1 for the
        // closing parenthesis.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("LocalAppStyleLabel").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): LocalAppStyleLabel {
        var color: String? = null
        var font: LocalAppStyleFontStyle? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The color stays whatever string the JSON holds; no format is checked here.
                    color = colorAdapter.fromJson(reader)
                    if (color == null) {
                        throw Util.unexpectedNull("color", "color", reader)
                    }
                }

                1 -> {
                    font = fontAdapter.fromJson(reader)
                    if (font == null) {
                        throw Util.unexpectedNull("font", "font", reader)
                    }
                }

                -1 -> {
                    // Unknown keys are dropped: the name and its value are both consumed so that
                    // parsing can go on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Color is checked before font, so an empty object reports "color" as the missing
        // property.
        if (color == null) {
            throw Util.missingProperty("color", "color", reader)
        }
        if (font == null) {
            throw Util.missingProperty("font", "font", reader)
        }
        return LocalAppStyleLabel(color, font)
    }

    /**
     * Passing null throws a NullPointerException; wrapping the adapter with nullSafe() is needed
     * to write JSON null.
     */
    override fun toJson(writer: JsonWriter, label: LocalAppStyleLabel?) {
        if (label == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        colorAdapter.toJson(writer, label.color)
        writer.name("font")
        fontAdapter.toJson(writer, label.font)
        writer.endObject()
    }
}
