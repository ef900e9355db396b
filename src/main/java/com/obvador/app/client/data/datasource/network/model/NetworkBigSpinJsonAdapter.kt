/*
 * Reads and writes NetworkBigSpin as a JSON object with the keys campaignId and promotions.
 * fromJson matches each key against options by index and hands its value to that field's adapter.
 * It skips unknown keys and builds the object after the closing brace, so a missing key or a JSON
 * null leaves a field null. The promotions list is decoded element by element with the adapter the
 * given Moshi supplies for NetworkBigSpinSlice.
 */
package com.obvador.app.client.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkBigSpinJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkBigSpin>() {

    /**
     * The order of these keys fixes the indices selectName returns below: 0 is campaignId, 1 is
     * promotions.
     */
    private val options = JsonReader.Options.of(
        "campaignId",
        "promotions"
    )

    /**
     * Uses the boxed Integer type so a JSON null decodes to null instead of failing.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "campaignId")

    private val listOfNetworkBigSpinSliceAdapter: JsonAdapter<List<NetworkBigSpinSlice>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NetworkBigSpinSlice::class.java),
        emptySet(),
        "promotions"
    )

    override fun fromJson(reader: JsonReader): NetworkBigSpin {
        var campaignId: Int? = null
        var promotions: List<NetworkBigSpinSlice>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> campaignId = intAdapter.fromJson(reader)
                1 -> promotions = listOfNetworkBigSpinSliceAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkBigSpin(campaignId, promotions)
    }

    override fun toJson(writer: JsonWriter, value_: NetworkBigSpin?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("campaignId")
        intAdapter.toJson(writer, value_.campaignId)
        writer.name("promotions")
        listOfNetworkBigSpinSliceAdapter.toJson(writer, value_.promotions)
        writer.endObject()
    }

    override fun toString(): String {
        // 36 is the exact length: 21 characters of prefix, 14 for the class name and 1 for the
        // closing parenthesis.
        return StringBuilder(36)
            .append("GeneratedJsonAdapter(").append("NetworkBigSpin").append(')')
            .toString()
    }
}
