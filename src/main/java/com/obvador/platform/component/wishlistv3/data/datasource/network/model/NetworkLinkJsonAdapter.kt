/*
 * Reads and writes NetworkLink as a JSON object with string members title, content and url. All
 * three values go through one nullable String adapter from the given Moshi. fromJson tolerates any
 * member order and unknown members, and toJson writes the three members in a fixed order.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NetworkLinkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkLink>() {
    /**
     * The 0, 1 and 2 branches in fromJson are indexes into this list, so reordering it would swap
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "content", "url")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * Initial capacity 33 equals the result's length: 21 characters of prefix, 11 of the class
     * name, and the closing parenthesis.
     */
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("NetworkLink").append(')')
    }

    public override fun fromJson(reader: JsonReader): NetworkLink {
        // A member missing from the JSON leaves its field null; a repeated name keeps the last
        // value read.
        var title: String? = null
        var content: String? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                1 -> content = stringAdapter.fromJson(reader)
                2 -> url = stringAdapter.fromJson(reader)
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
        return NetworkLink(
            title = title,
            content = content,
            url = url,
        )
    }

    /**
     * Null members are handed to the writer as well; serializeNulls on the writer decides whether
     * they are emitted.
     */
    public override fun toJson(writer: JsonWriter, value_: NetworkLink?) {
        // A null root value is rejected; callers that need to write null wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
