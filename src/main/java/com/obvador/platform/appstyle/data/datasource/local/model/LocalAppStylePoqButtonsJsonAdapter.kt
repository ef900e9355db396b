/*
 * Maps a JSON object with the keys icon, primary, secondary and tertiary onto
 * LocalAppStylePoqButtons. A single LocalAppStylePoqButton adapter, fetched from Moshi at
 * construction, parses and writes all four values, so all four follow the same nested
 * cornerRadius, label and state rules. Reading takes the keys in any order and drops unknown ones,
 * and the object is built after the closing brace. Writing emits the four keys in the order
 * listed.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocalAppStylePoqButtonsJsonAdapter(moshi: Moshi) : JsonAdapter<LocalAppStylePoqButtons>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("icon", "primary", "secondary", "tertiary")

    /**
     * One instance serves all four fields, because they share one type.
     */
    private val buttonAdapter: JsonAdapter<LocalAppStylePoqButton> =
        moshi.adapter(LocalAppStylePoqButton::class.java, emptySet(), "icon")

    override fun fromJson(reader: JsonReader): LocalAppStylePoqButtons {
        var icon: LocalAppStylePoqButton? = null
        var primary: LocalAppStylePoqButton? = null
        var secondary: LocalAppStylePoqButton? = null
        var tertiary: LocalAppStylePoqButton? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 to 3 follow the order of the names in options; -1 is any other key. A
            // repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    // A null result from the button adapter for any of the four keys throws
                    // unexpectedNull, naming that key.
                    icon = buttonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "icon", "icon", reader
                    )
                }
                1 -> {
                    primary = buttonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "primary", "primary", reader
                    )
                }
                2 -> {
                    secondary = buttonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "secondary", "secondary", reader
                    )
                }
                3 -> {
                    tertiary = buttonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tertiary", "tertiary", reader
                    )
                }
                -1 -> {
                    // Skipping both the name and the value keeps the reader lined up on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order. If primary and tertiary are both absent, the
        // error names primary.
        return LocalAppStylePoqButtons(
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            primary = primary ?: throw Util.missingProperty("primary", "primary", reader),
            secondary = secondary ?: throw Util.missingProperty("secondary", "secondary", reader),
            tertiary = tertiary ?: throw Util.missingProperty("tertiary", "tertiary", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LocalAppStylePoqButtons?) {
        // A null top-level value is refused; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        buttonAdapter.toJson(writer, value.icon)
        writer.name("primary")
        buttonAdapter.toJson(writer, value.primary)
        writer.name("secondary")
        buttonAdapter.toJson(writer, value.secondary)
        writer.name("tertiary")
        buttonAdapter.toJson(writer, value.tertiary)
        writer.endObject()
    }

    /**
     * The capacity of 45 is 21 prefix characters, 23 for the class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("LocalAppStylePoqButtons").append(')') }
}
