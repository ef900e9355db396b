/*
 * Maps NetworkWishlistItemV2Form to and from a JSON object with "id" and "value" strings, both
 * handled by the same String adapter obtained from Moshi when the adapter is built. fromJson fills
 * whichever keys are present, leaving the others null, and skips any unrecognised key; toJson
 * writes both keys and throws on a null object.
 */
package com.obvador.platform.component.wishlist.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NetworkWishlistItemV2FormJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkWishlistItemV2Form>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "value")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    override fun fromJson(reader: JsonReader): NetworkWishlistItemV2Form {
        var id: String? = null
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "id" and 1 is "value", matching their order in options; a later duplicate
            // of either key overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> value = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkWishlistItemV2Form(
                id = id,
                value = value
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkWishlistItemV2Form?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String {
        // 47 = 21-character prefix + 25-character class name + closing parenthesis.
        return buildString(47) {
            append("GeneratedJsonAdapter(")
                    .append("NetworkWishlistItemV2Form")
                    .append(')')
        }
    }
}
