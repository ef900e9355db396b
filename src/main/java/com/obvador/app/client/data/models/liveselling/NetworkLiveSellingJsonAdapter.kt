/*
 * Converts NetworkLiveSelling to and from JSON by handing the nested landing and streaming objects
 * to adapters that Moshi supplies for NetworkLanding and NetworkStreaming, and the flag to a boxed
 * Boolean adapter. Reading walks the object's keys once, passes each value to its adapter, skips
 * unknown keys and builds the result after endObject. Nothing is required, so absent keys stay
 * null. Writing emits landing, streaming and isGiveaway in that order.
 */
package com.obvador.app.client.data.models.liveselling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkLiveSellingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkLiveSelling>() {
    private val options: JsonReader.Options = JsonReader.Options.of("landing", "streaming", "isGiveaway")

    /**
     * The nested adapters are looked up once, when this adapter is built, not on every read.
     */
    private val landingAdapter: JsonAdapter<NetworkLanding?> =
        moshi.adapter(NetworkLanding::class.java, emptySet(), "landing")

    private val streamingAdapter: JsonAdapter<NetworkStreaming?> =
        moshi.adapter(NetworkStreaming::class.java, emptySet(), "streaming")

    /**
     * javaObjectType gives the boxed Boolean, which lets isGiveaway accept a JSON null.
     */
    private val isGiveawayAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "isGiveaway")

    /**
     * The capacity of 40 is 21 + 18 for the class name + 1.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("NetworkLiveSelling").append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkLiveSelling {
        var landing: NetworkLanding? = null
        var streaming: NetworkStreaming? = null
        var isGiveaway: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> landing = landingAdapter.fromJson(reader)
                1 -> streaming = streamingAdapter.fromJson(reader)
                2 -> isGiveaway = isGiveawayAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return NetworkLiveSelling(
            landing = landing,
            streaming = streaming,
            isGiveaway = isGiveaway
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkLiveSelling?) {
        // Calling this with null throws. Callers that need null output go through nullSafe(), as
        // the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("landing")
        landingAdapter.toJson(writer, value_.landing)
        writer.name("streaming")
        streamingAdapter.toJson(writer, value_.streaming)
        writer.name("isGiveaway")
        isGiveawayAdapter.toJson(writer, value_.isGiveaway)
        writer.endObject()
    }
}
