/*
 * Converts a live-selling recording between JSON and NetworkRecording by handing its two optional
 * parts, landing and streaming, to adapters that Moshi resolves once at construction. Reading
 * walks the object key by key and matches each name against a fixed options table. Writing emits
 * both keys in the same order.
 */
package com.obvador.app.client.data.models.liveselling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NetworkRecordingJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkRecording>() {

    /**
     * selectName returns a position in this list, so 0 means landing and 1 means streaming;
     * reordering the names requires changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("landing", "streaming")

    private val landingAdapter: JsonAdapter<NetworkLanding?> =
        moshi.adapter(NetworkLanding::class.java, emptySet(), "landing")

    private val streamingAdapter: JsonAdapter<NetworkStreaming?> =
        moshi.adapter(NetworkStreaming::class.java, emptySet(), "streaming")

    override fun fromJson(reader: JsonReader): NetworkRecording {
        reader.beginObject()
        var landing: NetworkLanding? = null
        var streaming: NetworkStreaming? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    landing = landingAdapter.fromJson(reader)
                }

                1 -> {
                    streaming = streamingAdapter.fromJson(reader)
                }

                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // whole value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkRecording(
            landing = landing,
            streaming = streaming,
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkRecording?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("landing")
        landingAdapter.toJson(writer, value.landing)
        writer.name("streaming")
        streamingAdapter.toJson(writer, value.streaming)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length: 21 characters for the prefix, 16 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("NetworkRecording").append(')')
    }
}
