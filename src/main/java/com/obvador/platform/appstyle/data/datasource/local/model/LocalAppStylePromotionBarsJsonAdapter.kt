/*
 * Converts LocalAppStylePromotionBars to and from a JSON object whose primary and secondary values
 * are each a promotion bar. One shared LocalAppStylePromotionBar adapter from Moshi parses and
 * writes both. fromJson loops over the keys in any order and skips unknown ones. It builds the
 * result after endObject, once both bars are known. toJson writes primary and then secondary.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocalAppStylePromotionBarsJsonAdapter(moshi: Moshi) : JsonAdapter<LocalAppStylePromotionBars>() {
    private val options: JsonReader.Options = JsonReader.Options.of("primary", "secondary")

    /**
     * Both fields use this one adapter, so every rule of the single-bar adapter, such as the
     * required backgroundColor, applies to primary and secondary alike.
     */
    private val promotionBarAdapter: JsonAdapter<LocalAppStylePromotionBar> =
        moshi.adapter<LocalAppStylePromotionBar>(LocalAppStylePromotionBar::class.java, emptySet(), "primary")

    override fun fromJson(reader: JsonReader): LocalAppStylePromotionBars {
        var primary: LocalAppStylePromotionBar? = null
        var secondary: LocalAppStylePromotionBar? = null

        reader.beginObject()
        // A repeated key overwrites the bar read earlier, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    primary = promotionBarAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("primary", "primary", reader)
                }
                1 -> {
                    secondary = promotionBarAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("secondary", "secondary", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LocalAppStylePromotionBars(
            primary = primary ?: throw Util.missingProperty("primary", "primary", reader),
            secondary = secondary ?: throw Util.missingProperty("secondary", "secondary", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocalAppStylePromotionBars?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("primary")
        promotionBarAdapter.toJson(writer, value_.primary)
        writer.name("secondary")
        promotionBarAdapter.toJson(writer, value_.secondary)
        writer.endObject()
    }

    /**
     * 48 = 21 prefix characters + 26 for the type name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("LocalAppStylePromotionBars").append(')')
    }
}
