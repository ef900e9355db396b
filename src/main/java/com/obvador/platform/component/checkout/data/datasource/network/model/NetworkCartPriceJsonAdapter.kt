/*
 * Reads and writes a NetworkCartPrice JSON object with the keys now, was and currencyCode, leaving
 * any missing key null and skipping unknown ones.
 */
package com.obvador.platform.component.checkout.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkCartPriceJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkCartPrice>() {
    private val options: JsonReader.Options = JsonReader.Options.of("now", "was", "currencyCode")
    /**
     * Uses the boxed Float type so that null fits, and the same instance decodes both now and was.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "now")
    private val currencyCodeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currencyCode")

    /**
     * For the input {"now": 9.5, "extra": 1}, index 0 sets now to 9.5, while extra gets -1 and is
     * skipped, so the result has was and currencyCode null.
     */
    override fun fromJson(reader: JsonReader): NetworkCartPrice? {
        reader.beginObject()
        var now: Float? = null
        var was: Float? = null
        var currencyCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> now = floatAdapter.fromJson(reader)
                1 -> was = floatAdapter.fromJson(reader)
                2 -> currencyCode = currencyCodeAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Must follow the loop so the closing brace is consumed before control returns to
        // whichever adapter called this one.
        reader.endObject()
        return NetworkCartPrice(
            now = now,
            was = was,
            currencyCode = currencyCode
        )
    }

    override fun toJson(writer: JsonWriter, price: NetworkCartPrice?) {
        // A null price is rejected here; callers that need JSON null must wrap the adapter with
        // nullSafe().
        if (price == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("now")
        floatAdapter.toJson(writer, price.now)
        writer.name("was")
        floatAdapter.toJson(writer, price.was)
        writer.name("currencyCode")
        currencyCodeAdapter.toJson(writer, price.currencyCode)
        writer.endObject()
    }

    /**
     * 38 is the exact length: 21 for the prefix, 16 for NetworkCartPrice and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("NetworkCartPrice").append(')')
    }
}
