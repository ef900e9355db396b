/*
 * Converts LocalAppStyleTabControlNormal to and from a JSON object holding two required strings,
 * pageColor and selectedPageColor. One String adapter from Moshi handles both. fromJson gathers
 * the values into nullable locals and skips any other key. It constructs the object only after
 * endObject, so both missing and null values surface as JsonDataException.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class LocalAppStyleTabControlNormalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocalAppStyleTabControlNormal>() {
    /**
     * Position in this list is the number selectName returns: 0 is pageColor and 1 is
     * selectedPageColor.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("pageColor", "selectedPageColor")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "pageColor")

    override fun fromJson(reader: JsonReader): LocalAppStyleTabControlNormal {
        var pageColor: String? = null
        var selectedPageColor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null is rejected at once; if the key appears
                // twice, the last value wins.
                0 -> pageColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pageColor", "pageColor", reader)
                1 -> selectedPageColor = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("selectedPageColor", "selectedPageColor", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // On a miss, selectName leaves the name unread, so skipName must run first;
                    // skipValue then discards the whole value, including any nested object or
                    // array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LocalAppStyleTabControlNormal(
            pageColor = pageColor ?: throw Util.missingProperty("pageColor", "pageColor", reader),
            selectedPageColor = selectedPageColor ?: throw Util.missingProperty(
                "selectedPageColor", "selectedPageColor", reader)
        )
    }

    /**
     * Null is refused outright; callers that may pass null need the nullSafe wrapper around this
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: LocalAppStyleTabControlNormal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pageColor")
        stringAdapter.toJson(writer, value_.pageColor)
        writer.name("selectedPageColor")
        stringAdapter.toJson(writer, value_.selectedPageColor)
        writer.endObject()
    }

    /**
     * Capacity 51 equals the result's length: a 21-character prefix, a 29-character type name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("LocalAppStyleTabControlNormal").append(')')
    }
}
