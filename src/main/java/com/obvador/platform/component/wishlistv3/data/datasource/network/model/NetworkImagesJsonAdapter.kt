/*
 * Reads and writes NetworkImages as a JSON object with a single member, default, holding a list of
 * strings. Any other member is skipped, and writing always emits the one member.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class NetworkImagesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkImages>() {
    private val options: JsonReader.Options = JsonReader.Options.of("default")

    /**
     * Types.newParameterizedType describes List<String>, so Moshi supplies a list adapter that
     * reads each element as a string.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "default")

    /**
     * Initial capacity 35 equals the result's length: 21 characters of prefix, 13 of the class
     * name, and the closing parenthesis.
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("NetworkImages").append(')')
    }

    public override fun fromJson(reader: JsonReader): NetworkImages {
        // Stays null when the JSON lacks default; an explicit empty array gives an empty list
        // instead.
        var default: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> default = listOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value keeps the reader aligned on the next name, whatever
                    // type the unknown member holds.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkImages(
            default = default,
        )
    }

    /**
     * A null root value is rejected; callers that need to write null wrap this adapter with
     * nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: NetworkImages?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("default")
        listOfStringAdapter.toJson(writer, value_.default)
        writer.endObject()
    }
}
