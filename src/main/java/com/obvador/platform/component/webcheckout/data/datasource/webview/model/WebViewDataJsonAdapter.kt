/*
 * Reads and writes WebViewData as a JSON object, delegating each field to an adapter taken from
 * Moshi once at construction. fromJson walks the names with selectName and stores each value in a
 * local variable. This means keys may come in any order, and an absent key leaves its field null.
 * toJson always writes all three names in a fixed order.
 */
package com.obvador.platform.component.webcheckout.data.datasource.webview.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WebViewDataJsonAdapter(moshi: Moshi) : JsonAdapter<WebViewData>() {

    /**
     * selectName returns a name's index in this list, so the order of this list must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order", "errorMessage", "customData")


    private val orderAdapter: JsonAdapter<WebViewOrder?> = moshi.adapter(WebViewOrder::class.java, emptySet(), "order")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "errorMessage")

    /**
     * customData decodes into Moshi's generic types, so JSON numbers inside it become Double
     * values.
     */
    private val customDataAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java), emptySet(), "customData")

    override fun fromJson(reader: JsonReader): WebViewData {
        var order: WebViewOrder? = null
        var errorMessage: String? = null
        var customData: Map<String, Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> order = orderAdapter.fromJson(reader)
                1 -> errorMessage = stringAdapter.fromJson(reader)
                2 -> customData = customDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // For example, {"errorMessage":"Declined","x":1} sets errorMessage and skips x
                    // together with its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WebViewData(
            order = order,
            errorMessage = errorMessage,
            customData = customData
        )
    }

    override fun toJson(writer: JsonWriter, value_: WebViewData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order")
        orderAdapter.toJson(writer, value_.order)
        writer.name("errorMessage")
        stringAdapter.toJson(writer, value_.errorMessage)
        writer.name("customData")
        customDataAdapter.toJson(writer, value_.customData)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WebViewData)"
    }
}
