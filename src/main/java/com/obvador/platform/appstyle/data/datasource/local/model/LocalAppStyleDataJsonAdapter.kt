/*
 * Reads and writes the top-level app style object, whose two required keys, "element" and
 * "component", are each passed to a Moshi adapter for their model type. Keys may arrive in either
 * order and unknown keys are skipped along with their values. The object is built only once both
 * keys have been seen.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LocalAppStyleDataJsonAdapter(moshi: Moshi) : JsonAdapter<LocalAppStyleData>() {
    /**
     * Index 0 is "element" and 1 is "component", matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("element", "component")

    private val elementAdapter: JsonAdapter<LocalAppStyleElement> =
            moshi.adapter(LocalAppStyleElement::class.java, emptySet(), "element")

    private val componentAdapter: JsonAdapter<LocalAppStyleComponent> =
            moshi.adapter(LocalAppStyleComponent::class.java, emptySet(), "component")

    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("LocalAppStyleData").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    public override fun fromJson(reader: JsonReader): LocalAppStyleData {
        // Locals stay null until their key is read.
        var element: LocalAppStyleElement? = null
        var component: LocalAppStyleComponent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails at once with the key name; a key that is missing
                    // fails only when the object is built.
                    element = elementAdapter.fromJson(reader) ?: throw Util.unexpectedNull("element",
                            "element", reader)
                }
                1 -> {
                    component = componentAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("component", "component", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Element is checked before component, so an object lacking both reports "element" as
        // missing.
        return LocalAppStyleData(
            element = element ?: throw Util.missingProperty("element", "element", reader),
            component = component ?: throw Util.missingProperty("component", "component", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: LocalAppStyleData?) {
        // Null is not written as JSON null; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("element")
        elementAdapter.toJson(writer, value.element)
        writer.name("component")
        componentAdapter.toJson(writer, value.component)
        writer.endObject()
    }
}
