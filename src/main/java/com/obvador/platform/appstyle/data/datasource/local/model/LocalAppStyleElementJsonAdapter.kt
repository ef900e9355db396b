/*
 * Maps LocalAppStyleElement to and from a JSON object with five required keys. Four values go
 * through adapters for their own model types, while contrastingColor uses a map adapter built from
 * a parameterized type, reading a JSON object into string keys and string values. Reading accepts
 * keys in any order and skips unknown ones. An explicit null fails as soon as it is read, and a
 * missing key fails after the closing brace. Writing emits the keys in a fixed order.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class LocalAppStyleElementJsonAdapter(moshi: Moshi) :
        JsonAdapter<LocalAppStyleElement>() {
    /**
     * A key's position here is the number selectName returns: "contrastingColor" is 2 and
     * "fontStyle" is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("asset", "color",
        "contrastingColor", "fontFamily", "fontStyle")

    private val assetAdapter: JsonAdapter<LocalAppStyleAsset> =
            moshi.adapter(LocalAppStyleAsset::class.java, emptySet(), "asset")

    private val colorAdapter: JsonAdapter<LocalAppStyleColors> =
            moshi.adapter(LocalAppStyleColors::class.java, emptySet(), "color")

    /**
     * Types.newParameterizedType keeps the String type arguments, which Map::class.java alone
     * would lose to erasure, so Moshi can pick a map adapter with String keys and values.
     */
    private val contrastingColorAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        String::class.java), emptySet(), "contrastingColor")

    private val fontFamilyAdapter: JsonAdapter<LocalAppStyleFontFamilies> =
            moshi.adapter(LocalAppStyleFontFamilies::class.java, emptySet(), "fontFamily")

    private val fontStyleAdapter: JsonAdapter<LocalAppStyleFontStyles> =
            moshi.adapter(LocalAppStyleFontStyles::class.java, emptySet(), "fontStyle")

    /**
     * Capacity 42 equals the appended length: 21 characters of prefix, 20 of class name and 1
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("LocalAppStyleElement").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    public override fun fromJson(reader: JsonReader): LocalAppStyleElement {
        // Each local starts as null, so after the loop a null means the key never appeared; a
        // repeated key overwrites the earlier value.
        var asset: LocalAppStyleAsset? = null
        var color: LocalAppStyleColors? = null
        var contrastingColor: Map<String, String>? = null
        var fontFamily: LocalAppStyleFontFamilies? = null
        var fontStyle: LocalAppStyleFontStyles? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    asset = assetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("asset",
                            "asset", reader)
                }
                1 -> {
                    color = colorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color",
                            "color", reader)
                }
                2 -> {
                    // An empty JSON object yields an empty map, which passes this check; only a
                    // JSON null throws.
                    contrastingColor = contrastingColorAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("contrastingColor", "contrastingColor", reader)
                }
                3 -> {
                    fontFamily = fontFamilyAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("fontFamily", "fontFamily", reader)
                }
                4 -> {
                    fontStyle = fontStyleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "fontStyle", "fontStyle", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects included, so the next
                    // pass starts at a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so the first absent key in that order is the one
        // reported.
        return LocalAppStyleElement(
            asset = asset ?: throw Util.missingProperty("asset", "asset", reader),
            color = color ?: throw Util.missingProperty("color", "color", reader),
            contrastingColor = contrastingColor ?: throw Util.missingProperty("contrastingColor",
                    "contrastingColor", reader),
            fontFamily = fontFamily ?: throw Util.missingProperty("fontFamily", "fontFamily",
                    reader),
            fontStyle = fontStyle ?: throw Util.missingProperty("fontStyle", "fontStyle", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: LocalAppStyleElement?) {
        // Null is rejected rather than written; callers must wrap the adapter with nullSafe() to
        // write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("asset")
        assetAdapter.toJson(writer, value.asset)
        writer.name("color")
        colorAdapter.toJson(writer, value.color)
        writer.name("contrastingColor")
        // The map goes through the same parameterized adapter, so it is written as a JSON object
        // of strings.
        contrastingColorAdapter.toJson(writer, value.contrastingColor)
        writer.name("fontFamily")
        fontFamilyAdapter.toJson(writer, value.fontFamily)
        writer.name("fontStyle")
        fontStyleAdapter.toJson(writer, value.fontStyle)
        writer.endObject()
    }
}
