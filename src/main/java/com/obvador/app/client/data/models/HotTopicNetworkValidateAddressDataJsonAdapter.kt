/*
 * Reads and writes HotTopicNetworkValidateAddressData as a JSON object, with one Moshi adapter per
 * field type: a list-of-strings adapter, a boxed Boolean adapter and a string adapter. fromJson
 * never throws for absent or null keys, because each field starts as null and stays null unless
 * its key appears. toJson passes all three keys to the writer, and whether a null field's key is
 * kept depends on the writer's serializeNulls setting.
 */
package com.obvador.app.client.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HotTopicNetworkValidateAddressDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HotTopicNetworkValidateAddressData>() {
    /**
     * Positions 0, 1 and 2 map to the when branches in fromJson. Reordering these names without
     * reordering those branches would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("suggestedAddresses", "match", "prompt")

    /**
     * Types.newParameterizedType builds the List<String> type at runtime, because erasure leaves
     * no class literal for a generic list.
     */
    private val suggestedAddressesAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "suggestedAddresses")

    /**
     * javaObjectType asks for the boxed java.lang.Boolean rather than the primitive, so a JSON
     * null can come back as null.
     */
    private val matchAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "match")

    private val promptAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "prompt")

    /**
     * The capacity of 56 is 21 + 34 + 1, the exact length of the result.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("HotTopicNetworkValidateAddressData").append(')')
    }

    override fun fromJson(reader: JsonReader): HotTopicNetworkValidateAddressData {
        var suggestedAddresses: List<String>? = null
        var match: Boolean? = null
        var prompt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their value. If a key repeats,
            // the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> suggestedAddresses = suggestedAddressesAdapter.fromJson(reader)
                1 -> match = matchAdapter.fromJson(reader)
                2 -> prompt = promptAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return HotTopicNetworkValidateAddressData(
            suggestedAddresses = suggestedAddresses,
            match = match,
            prompt = prompt
        )
    }

    override fun toJson(writer: JsonWriter, value_: HotTopicNetworkValidateAddressData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("suggestedAddresses")
        suggestedAddressesAdapter.toJson(writer, value_.suggestedAddresses)
        writer.name("match")
        matchAdapter.toJson(writer, value_.match)
        writer.name("prompt")
        promptAdapter.toJson(writer, value_.prompt)
        writer.endObject()
    }
}
