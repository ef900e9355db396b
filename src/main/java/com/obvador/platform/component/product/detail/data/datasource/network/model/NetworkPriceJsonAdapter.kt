/*
 * Converts NetworkPrice to and from a JSON object with Moshi. Reading walks the object's keys once
 * and matches each against a fixed name table. Each value goes to a delegate adapter taken from
 * the Moshi instance at construction, and the model is built after the closing brace. Writing
 * emits the four keys in one fixed order, and the same delegates are reused on every call.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkPriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkPrice>() {
    /**
     * The position of each name here is the index selectName returns, so this order must stay in
     * step with the numbered branches of fromJson; reordering one without the other puts values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "now",
        "was",
        "currencySymbol",
        "saving"
    )

    /**
     * A single boxed-Float delegate serves both now and was.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "now")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "currencySymbol")

    private val savingAdapter: JsonAdapter<NetworkSaving?> = moshi.adapter(NetworkSaving::class.java,
        emptySet(), "saving")

    /**
     * Keys may arrive in any order, and a key absent from the input leaves its field null. A
     * repeated key keeps its last value, so {"now":9.5,"now":7} yields now = 7.0.
     */
    override fun fromJson(reader: JsonReader): NetworkPrice {
        reader.beginObject()
        var now: Float? = null
        var was: Float? = null
        var currencySymbol: String? = null
        var saving: NetworkSaving? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> now = floatAdapter.fromJson(reader)
                1 -> was = floatAdapter.fromJson(reader)
                2 -> currencySymbol = stringAdapter.fromJson(reader)
                3 -> saving = savingAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkPrice(
            now = now,
            was = was,
            currencySymbol = currencySymbol,
            saving = saving
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkPrice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("now")
        floatAdapter.toJson(writer, value_.now)
        writer.name("was")
        floatAdapter.toJson(writer, value_.was)
        writer.name("currencySymbol")
        stringAdapter.toJson(writer, value_.currencySymbol)
        writer.name("saving")
        savingAdapter.toJson(writer, value_.saving)
        writer.endObject()
    }

    /**
     * The capacity 34 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 12 for
     * "NetworkPrice" and 1 for ")".
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("NetworkPrice").append(')') }
}
