/*
 * Converts PostAddressResponse to and from a JSON object whose only field is "id", with Moshi's
 * Int adapter reading and writing the number.
 */
package com.obvador.app.platform.data.network.api.addressbook.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PostAddressResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PostAddressResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")
    /**
     * The boxed Integer type lets a JSON null for id read as a null Int.
     */
    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    override fun fromJson(reader: JsonReader): PostAddressResponse {
        reader.beginObject()
        var id: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields in a
                    // reply are ignored; if "id" is absent, id stays null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostAddressResponse(id = id)
    }

    override fun toJson(writer: JsonWriter, value_: PostAddressResponse?) {
        // A null response throws instead of writing JSON null, so callers wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PostAddressResponse").append(')')
    }
}
