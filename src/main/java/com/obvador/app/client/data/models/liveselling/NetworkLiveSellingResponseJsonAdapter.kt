/*
 * Converts NetworkLiveSellingResponse to and from a JSON object holding a liveSelling object and a
 * recordings array. liveSelling goes to the adapter Moshi supplies for NetworkLiveSelling, which
 * in turn handles landing and streaming. recordings goes to a list adapter whose elements use the
 * NetworkRecording adapter. Both keys are optional: absent or null ones stay null, and unknown
 * keys are skipped.
 */
package com.obvador.app.client.data.models.liveselling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkLiveSellingResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkLiveSellingResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("liveSelling", "recordings")

    private val liveSellingAdapter: JsonAdapter<NetworkLiveSelling?> =
        moshi.adapter(NetworkLiveSelling::class.java, emptySet(), "liveSelling")

    /**
     * The list type is built at runtime with Types.newParameterizedType, since Kotlin has no class
     * literal for List<NetworkRecording>.
     */
    private val recordingsAdapter: JsonAdapter<List<NetworkRecording>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NetworkRecording::class.java), emptySet(),
            "recordings")

    /**
     * The capacity of 48 is 21 + 26 for the class name + 1.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("NetworkLiveSellingResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkLiveSellingResponse {
        var liveSelling: NetworkLiveSelling? = null
        var recordings: List<NetworkRecording>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 or 1 by position in options, or -1 for any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> liveSelling = liveSellingAdapter.fromJson(reader)
                1 -> recordings = recordingsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return NetworkLiveSellingResponse(
            liveSelling = liveSelling,
            recordings = recordings
        )
    }

    /**
     * recordings goes through the list adapter, so an empty list is written as an empty array and
     * a null is passed to the writer as null.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkLiveSellingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("liveSelling")
        liveSellingAdapter.toJson(writer, value_.liveSelling)
        writer.name("recordings")
        recordingsAdapter.toJson(writer, value_.recordings)
        writer.endObject()
    }
}
