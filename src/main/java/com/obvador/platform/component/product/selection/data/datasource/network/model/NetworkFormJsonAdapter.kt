/*
 * Reads and writes NetworkForm JSON with Moshi, matching the keys id, value, swatch and customData
 * through a prebuilt JsonReader.Options table. Reading walks one JSON object, stores each
 * recognised field in a local variable and builds the NetworkForm once the object is closed. The
 * three string fields share one String adapter, while customData uses a Map<String, Any?> adapter.
 * Writing emits all four keys in that fixed order.
 */
package com.obvador.platform.component.product.selection.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Class that generates JsonAdapter for [NetworkForm]
 */
internal class NetworkFormJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkForm>() {

    /**
     * Type for the json adapter options
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "value", "swatch", "customData")

    /**
     * Type for the id
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")

    /**
     * Type for the custom data
     */
    private val customDataAdapter = moshi
        .adapter<Map<String, Any?>?>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "customData")

    /**
     * Method to generate a [NetworkForm] instance from a [JsonReader]
     */
    override fun fromJson(reader: JsonReader): NetworkForm {
        // Every field starts as null, so a key missing from the JSON leaves that property null in
        // the result.
        var id: String? = null
        var value: String? = null
        var swatch: String? = null
        var customData: Map<String, Any?>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a key that is not listed; for
            // example "swatch" gives 2.
            when (reader.selectName(options)) {
                /**
                 * id input
                 */
                0 -> {
                    id = stringAdapter.fromJson(reader)
                }
                /**
                 * value input
                 */
                1 -> {
                    value = stringAdapter.fromJson(reader)
                }
                /**
                 * swatch input
                 */
                2 -> {
                    swatch = stringAdapter.fromJson(reader)
                }
                /**
                 * customData input
                 */
                3 -> {
                    customData = customDataAdapter.fromJson(reader)
                }
                /**
                 * unknown input
                 */
                -1 -> {
                    // After a -1 the name is still unread, so it is skipped first and then its
                    // value, which leaves the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Closing the object here lets an enclosing reader, such as a list adapter, go on to the
        // next element.
        reader.endObject()

        // The arguments are positional and must follow the constructor order id, value, swatch,
        // customData.
        return NetworkForm(
            id,
            value,
            swatch,
            customData
        )
    }

    /**
     * Method to write a [NetworkForm] to a [JsonWriter]
     */
    override fun toJson(writer: JsonWriter, form: NetworkForm?) {
        // A null form is rejected instead of being written as JSON null, so callers needing null
        // support must wrap the adapter with nullSafe().
        if (form == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call has to come right before its value write, and beginObject must be paired
        // with endObject.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, form.id)
        writer.name("value")
        stringAdapter.toJson(writer, form.value)
        writer.name("swatch")
        stringAdapter.toJson(writer, form.swatch)
        writer.name("customData")
        customDataAdapter.toJson(writer, form.customData)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(33).append("GeneratedJsonAdapter(").append("NetworkForm").append(')').toString()
}
