/*
 * Converts JSON objects to and from LocalAppStylePoqBar through the keys toolbar and tabControl,
 * each handled by a nested adapter that Moshi supplies when this adapter is constructed. Reading
 * accepts the keys in any order and builds the object only after the closing brace, so both keys
 * are required. Writing emits toolbar, then tabControl.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocalAppStylePoqBarJsonAdapter(moshi: Moshi) : JsonAdapter<LocalAppStylePoqBar>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("toolbar", "tabControl")

    private val toolbarAdapter: JsonAdapter<LocalAppStyleToolbar> = moshi.adapter(
        LocalAppStyleToolbar::class.java, emptySet(), "toolbar"
    )

    private val tabControlAdapter: JsonAdapter<LocalAppStyleTabControl> =
        moshi.adapter(
            LocalAppStyleTabControl::class.java, emptySet(), "tabControl"
        )

    override fun fromJson(reader: JsonReader): LocalAppStylePoqBar {
        var toolbar: LocalAppStyleToolbar? = null
        var tabControl: LocalAppStyleTabControl? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, so 0 is toolbar and 1 is tabControl,
            // or -1 for any other key. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    toolbar = toolbarAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "toolbar", "toolbar", reader
                    )
                }
                1 -> {
                    tabControl = tabControlAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tabControl", "tabControl", reader
                    )
                }
                -1 -> {
                    // An unknown key is dropped together with its value, so extra fields do not
                    // fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key is still null at this point and throws missingProperty. A null result from
        // a nested adapter throws unexpectedNull earlier, inside the loop.
        return LocalAppStylePoqBar(
            toolbar = toolbar ?: throw Util.missingProperty("toolbar", "toolbar", reader),
            tabControl = tabControl ?: throw Util.missingProperty("tabControl", "tabControl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LocalAppStylePoqBar?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("toolbar")
        toolbarAdapter.toJson(writer, value.toolbar)
        writer.name("tabControl")
        tabControlAdapter.toJson(writer, value.tabControl)
        writer.endObject()
    }

    /**
     * The capacity of 41 is the exact length: 21 prefix characters, 19 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("LocalAppStylePoqBar").append(')') }
}
