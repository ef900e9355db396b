/*
 * Converts NetworkOnboarding to and from a JSON object with the keys contentBlocks and
 * backgroundColor. Moshi resolves an adapter for List<NetworkContentBlock>, so each block goes
 * through whatever adapter this Moshi instance has for that element type. fromJson fills locals
 * and constructs the onboarding after the object closes, and toJson writes both keys in a fixed
 * order.
 */
package com.obvador.app.platform.data.network.api.onboarding.models

import com.obvador.app.platform.data.network.api.contentBlocks.models.NetworkContentBlock
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class NetworkOnboardingJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkOnboarding>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contentBlocks", "backgroundColor")

    /**
     * Types.newParameterizedType builds the List<NetworkContentBlock> type at runtime, because a
     * class literal alone would lose the element type.
     */
    private val nullableListOfNetworkContentBlockAdapter: JsonAdapter<List<NetworkContentBlock>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NetworkContentBlock::class.java),
        emptySet(),
        "contentBlocks"
    )

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "backgroundColor"
    )

    override fun toString(): String {
        // Capacity 39 is the length of "GeneratedJsonAdapter(NetworkOnboarding)": 21 + 17 + 1
        // characters.
        return buildString(39) {
            append("GeneratedJsonAdapter(")
                .append("NetworkOnboarding")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): NetworkOnboarding {
        var contentBlocks: List<NetworkContentBlock>? = null
        var backgroundColor: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A missing key leaves its field null, and a key seen twice keeps its later value.
            when (reader.selectName(options)) {
                0 -> {
                    contentBlocks = this.nullableListOfNetworkContentBlockAdapter.fromJson(reader)
                }
                1 -> {
                    backgroundColor = this.nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips an unmatched key together with its value, including nested objects or
                    // arrays, so unknown fields in the payload do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkOnboarding(
            contentBlocks = contentBlocks,
            backgroundColor = backgroundColor
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkOnboarding?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentBlocks")
        this.nullableListOfNetworkContentBlockAdapter.toJson(writer, value_.contentBlocks)
        writer.name("backgroundColor")
        this.nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.endObject()
    }
}
