/*
 * Maps a JSON object with a single required "data" key to a LocalAppStyle that wraps a
 * LocalAppStyleData, and back again. Reading fails if "data" is null or absent, and unknown keys
 * are skipped.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocalAppStyleJsonAdapter(moshi: Moshi) : JsonAdapter<LocalAppStyle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<LocalAppStyleData> =
        moshi.adapter(LocalAppStyleData::class.java, emptySet(), "data")

    override fun toString(): String {
        // 35 = 21 for "GeneratedJsonAdapter(" plus 13 for "LocalAppStyle" plus 1 for the closing
        // parenthesis.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("LocalAppStyle").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): LocalAppStyle {
        var data_: LocalAppStyleData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data_ = dataAdapter.fromJson(reader)
                    if (data_ == null) {
                        // The Kotlin local is named data_ while the JSON key is "data", so error
                        // messages report both names.
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }

                -1 -> {
                    // Consumes the unmatched name and its value so that the loop can continue with
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (data_ == null) {
            throw Util.missingProperty("data_", "data", reader)
        }
        return LocalAppStyle(data_)
    }

    override fun toJson(writer: JsonWriter, style: LocalAppStyle?) {
        if (style == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // The whole nested object is written by dataAdapter under the single "data" key.
        dataAdapter.toJson(writer, style.data)
        writer.endObject()
    }
}
