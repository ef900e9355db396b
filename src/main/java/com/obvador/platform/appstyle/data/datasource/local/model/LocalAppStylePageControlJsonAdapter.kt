/*
 * Converts a LocalAppStylePageControl to and from a JSON object whose only required key is
 * "normal", handing the nested value to the LocalAppStyleTabControlNormal adapter. Unknown keys
 * are skipped while reading, and a null or absent "normal" fails with a JsonDataException.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocalAppStylePageControlJsonAdapter(moshi: Moshi) : JsonAdapter<LocalAppStylePageControl>() {
    private val options: JsonReader.Options = JsonReader.Options.of("normal")

    private val normalAdapter: JsonAdapter<LocalAppStyleTabControlNormal> = moshi.adapter(LocalAppStyleTabControlNormal::class.java, emptySet(), "normal")

    override fun toString(): String {
        // 46 = 21 for "GeneratedJsonAdapter(" plus 24 for "LocalAppStylePageControl" plus 1 for
        // the closing parenthesis.
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("LocalAppStylePageControl").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): LocalAppStylePageControl {
        var normal: LocalAppStyleTabControlNormal? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The nested adapter consumes the entire "normal" value, so the reader is
                    // positioned at the next key afterwards.
                    normal = normalAdapter.fromJson(reader)
                    if (normal == null) {
                        throw Util.unexpectedNull("normal", "normal", reader)
                    }
                }

                -1 -> {
                    // Any other key, such as a misspelt "Normal", is skipped here, which means it
                    // later shows up as a missing "normal".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached when the object ended without a "normal" key, including the case of an empty
        // object {}.
        if (normal == null) {
            throw Util.missingProperty("normal", "normal", reader)
        }
        return LocalAppStylePageControl(normal)
    }

    override fun toJson(writer: JsonWriter, control: LocalAppStylePageControl?) {
        if (control == null) {
            // A null control is rejected; only a nullSafe() wrapper turns null into JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("normal")
        normalAdapter.toJson(writer, control.normal)
        writer.endObject()
    }
}
