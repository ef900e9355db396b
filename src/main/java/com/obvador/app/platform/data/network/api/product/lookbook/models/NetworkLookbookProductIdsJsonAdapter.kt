/*
 * Reads and writes NetworkLookbookProductIds JSON objects with Moshi; these objects are the
 * element type of the lookbook image's products list. A single nullable String adapter serves all
 * three fields. fromJson collects values by option index and copies only the keys that appeared
 * onto a new instance. toJson always emits the three names in the same order.
 */
package com.obvador.app.platform.data.network.api.product.lookbook.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [NetworkLookbookProductIdsJsonAdapter] is a generated JSON adapter for [NetworkLookbookProductIds].
 *
 */
@Suppress("unused")
class NetworkLookbookProductIdsJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkLookbookProductIds>() {

    /**
     * Positions 0 to 2 are the branch numbers in fromJson, so this order and the when must change
     * together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("colourGroupId", "externalId", "id")

    /**
     * One delegate is reused for all three fields because each of them is String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "colourGroupId")

    override fun toString(): String {
        // 47 = 21 characters for "GeneratedJsonAdapter(" + 25 for the class name + 1 for the
        // closing parenthesis, so the builder never has to grow.
        return buildString(47) {
            append("GeneratedJsonAdapter(")
            append("NetworkLookbookProductIds")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): NetworkLookbookProductIds {
        var colourGroupId: String? = null
        var externalId: String? = null
        var id: String? = null

        // A key sent as null still sets its flag, and null is then written to the result. An
        // absent key leaves the constructor's null untouched.
        var hasColourGroupId = false
        var hasExternalId = false
        var hasId = false

        reader.beginObject()
        while (reader.hasNext()) {
            // A name that matches none of the options returns -1 and is not consumed, so both the
            // name and its value are skipped to keep the reader in step.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    colourGroupId = nullableStringAdapter.fromJson(reader)
                    hasColourGroupId = true
                }

                1 -> {
                    externalId = nullableStringAdapter.fromJson(reader)
                    hasExternalId = true
                }

                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    hasId = true
                }
            }
        }
        reader.endObject()
        val result = NetworkLookbookProductIds()
        if (hasColourGroupId) {
            result.colourGroupId = colourGroupId
        }
        if (hasExternalId) {
            result.externalId = externalId
        }
        if (hasId) {
            result.id = id
        }
        return result
    }

    /**
     * Null input throws here instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: NetworkLookbookProductIds?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("colourGroupId")
        nullableStringAdapter.toJson(writer, value!!.colourGroupId)
        writer.name("externalId")
        nullableStringAdapter.toJson(writer, value!!.externalId)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value!!.id)
        writer.endObject()
    }
}
