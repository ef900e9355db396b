/*
 * Reads and writes WebViewEvent as a JSON object holding a name and a nested data object. The
 * nested object is decoded by the WebViewData adapter that Moshi supplies at construction. Keys
 * may appear in any order, unknown keys are skipped, and an absent key leaves its field null.
 */
package com.obvador.platform.component.webcheckout.data.datasource.webview.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WebViewEventJsonAdapter(moshi: Moshi) : JsonAdapter<WebViewEvent>() {

    /**
     * Index 0 selects name and index 1 selects data in the when of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "data")


    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val dataAdapter: JsonAdapter<WebViewData?> = moshi.adapter(WebViewData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): WebViewEvent {
        var name: String? = null
        var data: WebViewData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                }
                1 -> data = dataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // For example, {"name":"ping","id":7} yields name "ping" and a null data, and
                    // id is skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WebViewEvent(
            name = name,
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: WebViewEvent?) {
        if (value_ == null) {
            // Writing a null event throws; callers that need null output wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WebViewEvent)"
    }
}
