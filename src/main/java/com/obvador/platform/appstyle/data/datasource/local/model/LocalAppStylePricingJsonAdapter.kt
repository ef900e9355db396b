/*
 * Maps LocalAppStylePricing to and from a JSON object holding three required price objects,
 * normal, discounted and previous. One shared LocalAppStylePrice adapter from Moshi handles each
 * of them. fromJson accepts the keys in any order and ignores unknown ones. Each price must be
 * present and non-null, or fromJson throws an exception.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocalAppStylePricingJsonAdapter(moshi: Moshi) : JsonAdapter<LocalAppStylePricing>() {
    private val options: JsonReader.Options = JsonReader.Options.of("normal", "discounted", "previous")

    /**
     * One adapter serves all three fields because they share a type; the "normal" argument is just
     * the property name passed to the lookup.
     */
    private val priceAdapter: JsonAdapter<LocalAppStylePrice> =
        moshi.adapter<LocalAppStylePrice>(LocalAppStylePrice::class.java, emptySet(), "normal")

    override fun fromJson(reader: JsonReader): LocalAppStylePricing {
        var normal: LocalAppStylePrice? = null
        var discounted: LocalAppStylePrice? = null
        var previous: LocalAppStylePrice? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    normal = priceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("normal", "normal", reader)
                }
                1 -> {
                    discounted = priceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("discounted", "discounted", reader)
                }
                2 -> {
                    previous = priceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("previous", "previous", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // After selectName returns -1 the unmatched name is still pending, so skipName
                    // and then skipValue must both run to keep the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in the order normal, discounted, previous, so an object missing both
        // discounted and previous reports discounted.
        return LocalAppStylePricing(
            normal = normal ?: throw Util.missingProperty("normal", "normal", reader),
            discounted = discounted ?: throw Util.missingProperty("discounted", "discounted", reader),
            previous = previous ?: throw Util.missingProperty("previous", "previous", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocalAppStylePricing?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("normal")
        priceAdapter.toJson(writer, value_.normal)
        writer.name("discounted")
        priceAdapter.toJson(writer, value_.discounted)
        writer.name("previous")
        priceAdapter.toJson(writer, value_.previous)
        writer.endObject()
    }

    /**
     * 42 = a 21-character prefix + a 20-character type name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("LocalAppStylePricing").append(')')
    }
}
