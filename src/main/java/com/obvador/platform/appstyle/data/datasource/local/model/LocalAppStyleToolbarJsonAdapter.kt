/*
 * Maps LocalAppStyleToolbar to and from a JSON object whose only required key is backgroundColor.
 * That key is read and written through a String adapter from Moshi. Unknown keys are skipped while
 * reading. The object is built after endObject, so a missing key is reported with the reader's
 * path.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class LocalAppStyleToolbarJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocalAppStyleToolbar>() {
    private val options: JsonReader.Options = JsonReader.Options.of("backgroundColor")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "backgroundColor")

    override fun fromJson(reader: JsonReader): LocalAppStyleToolbar {
        var backgroundColor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Options holds only one name, so 0 is the only matching index; a JSON null here
                // throws JsonDataException.
                0 -> backgroundColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "backgroundColor", "backgroundColor", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {}, backgroundColor stays null and missingProperty throws instead of the
        // object being built.
        return LocalAppStyleToolbar(
            backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor",
                "backgroundColor", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocalAppStyleToolbar?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value_.backgroundColor)
        writer.endObject()
    }

    /**
     * 42 is the exact length of the result: 21 for the prefix, 20 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("LocalAppStyleToolbar").append(')')
    }
}
