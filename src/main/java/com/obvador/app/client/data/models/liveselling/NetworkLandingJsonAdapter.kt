/*
 * Converts NetworkLanding to and from a JSON object whose three keys all hold strings, so one
 * nullable string adapter serves every field. fromJson accepts keys in any order, skips unknown
 * ones and leaves absent or null ones as null. toJson writes the keys in a fixed order.
 * NetworkLiveSellingJsonAdapter asks Moshi for an adapter of this type for its landing field.
 */
package com.obvador.app.client.data.models.liveselling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkLandingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkLanding>() {
    private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "title", "description")

    /**
     * The "imageUrl" argument only names the field in error messages, even though this adapter is
     * reused for title and description.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imageUrl")

    /**
     * The capacity of 36 is 21 for the prefix, 14 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("NetworkLanding").append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkLanding {
        var imageUrl: String? = null
        var title: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> imageUrl = stringAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> description = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return NetworkLanding(
            imageUrl = imageUrl,
            title = title,
            description = description
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkLanding?) {
        // Only a null top-level value throws here. Null fields inside it are passed on to the
        // string adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
