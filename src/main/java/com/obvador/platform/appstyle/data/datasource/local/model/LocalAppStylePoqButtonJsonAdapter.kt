/*
 * Reads and writes LocalAppStylePoqButton as a JSON object with the keys cornerRadius, label and
 * state. Each value goes to an adapter that Moshi supplies for its type; these adapters are looked
 * up once, in the constructor, and reused on every call. fromJson gathers the values into nullable
 * locals in any key order, ignores unknown keys, and builds the button only once the object is
 * closed. toJson writes the three keys in a fixed order.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocalAppStylePoqButtonJsonAdapter(moshi: Moshi) : JsonAdapter<LocalAppStylePoqButton>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("cornerRadius", "label", "state")

    private val cornerRadiusAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "cornerRadius")

    private val labelAdapter: JsonAdapter<LocalAppStyleLabel> =
        moshi.adapter(LocalAppStyleLabel::class.java, emptySet(), "label")

    private val stateAdapter: JsonAdapter<LocalAppStyleButtonStates> =
        moshi.adapter(LocalAppStyleButtonStates::class.java, emptySet(), "state")

    override fun fromJson(reader: JsonReader): LocalAppStylePoqButton {
        // cornerRadius is held as Int? so that a key that never appeared can be told apart from a
        // real value of 0.
        var cornerRadius: Int? = null
        var label: LocalAppStyleLabel? = null
        var state: LocalAppStyleButtonStates? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cornerRadius = cornerRadiusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cornerRadius", "cornerRadius", reader
                    )
                }
                1 -> {
                    // A null result from the label adapter, as for a JSON null value, throws
                    // unexpectedNull here, naming the field and the reader's path. The state
                    // branch below works the same way.
                    label = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "label", "label", reader
                    )
                }
                2 -> {
                    state = stateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "state", "state", reader
                    )
                }
                -1 -> {
                    // Unknown keys and their values, including nested objects, are skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The fields are checked in argument order, and the first missing one throws
        // missingProperty. An object holding only label therefore fails on cornerRadius.
        return LocalAppStylePoqButton(
            cornerRadius = cornerRadius
                ?: throw Util.missingProperty("cornerRadius", "cornerRadius", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LocalAppStylePoqButton?) {
        // A null top-level value is refused; a caller that must write null wraps this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cornerRadius")
        cornerRadiusAdapter.toJson(writer, value.cornerRadius)
        writer.name("label")
        labelAdapter.toJson(writer, value.label)
        writer.name("state")
        stateAdapter.toJson(writer, value.state)
        writer.endObject()
    }

    /**
     * The capacity of 44 is 21 prefix characters, 22 for the class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("LocalAppStylePoqButton").append(')') }
}
