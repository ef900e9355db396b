/*
 * Reads and writes LocalAppStylePromotionBar as a JSON object with a required backgroundColor
 * string and a required label object. Each value goes through an adapter looked up from Moshi once
 * in the constructor. fromJson accepts any key order and extra keys. It rejects a null value as
 * soon as it is read, but a missing key only after the object is closed.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocalAppStylePromotionBarJsonAdapter(moshi: Moshi) : JsonAdapter<LocalAppStylePromotionBar>() {
    private val options: JsonReader.Options = JsonReader.Options.of("backgroundColor", "label")

    /**
     * This String adapter is typed non-null to match the required backgroundColor; the colour text
     * itself is not validated here.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "backgroundColor")
    private val labelAdapter: JsonAdapter<LocalAppStyleLabel> =
        moshi.adapter<LocalAppStyleLabel>(LocalAppStyleLabel::class.java, emptySet(), "label")

    override fun fromJson(reader: JsonReader): LocalAppStylePromotionBar {
        var backgroundColor: String? = null
        var label: LocalAppStyleLabel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails at this point, before any later keys are read.
                    backgroundColor = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "backgroundColor", "backgroundColor",
                            reader
                        )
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
        // If both keys are absent, backgroundColor is the one reported because it is checked
        // first.
        return LocalAppStylePromotionBar(
            backgroundColor = backgroundColor ?: throw Util.missingProperty(
                "backgroundColor", "backgroundColor", reader
            ),
            label = label ?: throw Util.missingProperty("label", "label", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocalAppStylePromotionBar?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("label")
        labelAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    /**
     * 47 = 21 prefix characters + 25 for the type name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("LocalAppStylePromotionBar").append(')')
    }
}
