/*
 * Maps NetworkFilterCategory objects to and from JSON with Moshi, using one nullable String
 * adapter for both id and title. fromJson matches names against options by index and skips unknown
 * keys. It then copies only the fields that were present onto a new instance. toJson always writes
 * id and then title.
 */
package com.obvador.app.platform.data.network.api.product.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [NetworkFilterCategoryJsonAdapter] is a generated JSON adapter for [NetworkFilterCategory].
 *
 */
@Suppress("unused")
class NetworkFilterCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkFilterCategory>() {

    /**
     * "id" is index 0 and "title" is index 1; these positions must stay in step with the branches
     * of the when in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "title")

    /**
     * Both fields are String?, so one delegate decodes and encodes each of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String {
        // 43 = 21 prefix characters + 21 for "NetworkFilterCategory" + 1 closing parenthesis.
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("NetworkFilterCategory")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): NetworkFilterCategory {
        var id: String? = null
        var title: String? = null

        // The flags let an explicit JSON null overwrite a field while a missing key leaves the
        // constructor's null in place.
        var hasId = false
        var hasTitle = false

        reader.beginObject()
        while (reader.hasNext()) {
            // On -1 the unmatched name is still pending, so skipName and then skipValue drop the
            // unknown entry whole. A repeated id or title overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    hasId = true
                }

                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    hasTitle = true
                }
            }
        }
        reader.endObject()
        val result = NetworkFilterCategory()
        if (hasId) {
            result.id = id
        }
        if (hasTitle) {
            result.title = title
        }
        return result
    }

    /**
     * Rejects a null argument; both names are then written even when their values are null,
     * subject to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: NetworkFilterCategory?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value!!.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value!!.title)
        writer.endObject()
    }
}
