/*
 * Converts LocalAppStyleColors to and from a JSON object whose keys match the property names.
 * Reading fills ten nullable locals from whichever keys appear, in any order, then builds the
 * object only after the whole object is consumed. Each colour value is delegated to one shared
 * LocalAppStyleColor adapter. Writing emits all ten keys in a fixed order.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LocalAppStyleColorsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocalAppStyleColors>() {
    /**
     * The index of each name here is the number matched in fromJson's when branches, so reordering
     * this list without renumbering them would store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dark",
        "error",
        "info",
        "light",
        "primary",
        "secondary",
        "success",
        "systemClear",
        "systemRed",
        "warning")

    /**
     * One adapter with no qualifier annotations serves all ten properties because they share the
     * same type.
     */
    private val colorAdapter: JsonAdapter<LocalAppStyleColor> =
        moshi.adapter(LocalAppStyleColor::class.java, emptySet(), "dark")

    /**
     * Each key that appears twice keeps its last value, because a later branch simply overwrites
     * the local.
     */
    override fun fromJson(reader: JsonReader): LocalAppStyleColors {
        var dark: LocalAppStyleColor? = null
        var error: LocalAppStyleColor? = null
        var info: LocalAppStyleColor? = null
        var light: LocalAppStyleColor? = null
        var primary: LocalAppStyleColor? = null
        var secondary: LocalAppStyleColor? = null
        var success: LocalAppStyleColor? = null
        var systemClear: LocalAppStyleColor? = null
        var systemRed: LocalAppStyleColor? = null
        var warning: LocalAppStyleColor? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, for example "theme", and that key
            // and its whole value are skipped, so extra keys never fail the parse.
            when (reader.selectName(options)) {
                // An explicit JSON null for a key throws at once rather than leaving the local
                // null, so null and absent keys fail with different errors.
                0 -> dark = colorAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("dark", "dark", reader)
                1 -> error = colorAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("error", "error", reader)
                2 -> info = colorAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("info", "info", reader)
                3 -> light = colorAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("light", "light", reader)
                4 -> primary = colorAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("primary", "primary", reader)
                5 -> secondary = colorAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("secondary", "secondary", reader)
                6 -> success = colorAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("success", "success", reader)
                7 -> systemClear = colorAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("systemClear", "systemClear", reader)
                8 -> systemRed = colorAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("systemRed", "systemRed", reader)
                9 -> warning = colorAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("warning", "warning", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Every property is checked only after endObject, so a missing key is reported with the
        // reader positioned past the object. Checks run in declaration order, so if both dark and
        // warning are absent the error names dark.
        reader.endObject()
        return LocalAppStyleColors(
            dark = dark ?: throw Util.missingProperty("dark", "dark", reader),
            error = error ?: throw Util.missingProperty("error", "error", reader),
            info = info ?: throw Util.missingProperty("info", "info", reader),
            light = light ?: throw Util.missingProperty("light", "light", reader),
            primary = primary ?: throw Util.missingProperty("primary", "primary", reader),
            secondary = secondary ?: throw Util.missingProperty("secondary", "secondary", reader),
            success = success ?: throw Util.missingProperty("success", "success", reader),
            systemClear = systemClear ?: throw Util.missingProperty("systemClear",
                "systemClear", reader),
            systemRed = systemRed ?: throw Util.missingProperty("systemRed", "systemRed", reader),
            warning = warning ?: throw Util.missingProperty("warning", "warning", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LocalAppStyleColors?) {
        // A null value is refused here; nullable values must go through a null-safe wrapper of
        // this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dark")
        colorAdapter.toJson(writer, value.dark)
        writer.name("error")
        colorAdapter.toJson(writer, value.error)
        writer.name("info")
        colorAdapter.toJson(writer, value.info)
        writer.name("light")
        colorAdapter.toJson(writer, value.light)
        writer.name("primary")
        colorAdapter.toJson(writer, value.primary)
        writer.name("secondary")
        colorAdapter.toJson(writer, value.secondary)
        writer.name("success")
        colorAdapter.toJson(writer, value.success)
        writer.name("systemClear")
        colorAdapter.toJson(writer, value.systemClear)
        writer.name("systemRed")
        colorAdapter.toJson(writer, value.systemRed)
        writer.name("warning")
        colorAdapter.toJson(writer, value.warning)
        writer.endObject()
    }

    /**
     * The capacity of 41 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 19 for the type name and 1 for ")".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("LocalAppStyleColors").append(')')
    }
}
