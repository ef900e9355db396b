/*
 * Reads and writes NetworkPrice as a JSON object with numeric members now and was. Both go through
 * one nullable Float adapter from the given Moshi. Unknown members are skipped, and missing ones
 * leave their field null.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NetworkPriceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkPrice>() {
    private val options: JsonReader.Options = JsonReader.Options.of("now", "was")

    /**
     * javaObjectType asks for the boxed Float, whose Moshi adapter accepts JSON null; a JSON
     * number such as 19.99 is stored as the nearest Float value.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "now")

    /**
     * Initial capacity 34 equals the result's length: 21 characters of prefix, 12 of the class
     * name, and the closing parenthesis.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("NetworkPrice").append(')')
    }

    public override fun fromJson(reader: JsonReader): NetworkPrice {
        // Both values start null, so a JSON object without was leaves it null rather than zero.
        var now: Float? = null
        var was: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> now = floatAdapter.fromJson(reader)
                1 -> was = floatAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes nested objects and arrays too, so unknown members of any
                    // shape are passed over.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkPrice(
            now = now,
            was = was,
        )
    }

    /**
     * A null root value is rejected; both members are then written in the order now, was, with
     * null members left to the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: NetworkPrice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("now")
        floatAdapter.toJson(writer, value_.now)
        writer.name("was")
        floatAdapter.toJson(writer, value_.was)
        writer.endObject()
    }
}
