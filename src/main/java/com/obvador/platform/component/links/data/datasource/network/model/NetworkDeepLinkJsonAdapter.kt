package com.obvador.platform.component.links.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Represents the **Moshi Generated Adapter** that converts [NetworkDeepLink]
 * to and from JSON.
 */
class NetworkDeepLinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkDeepLink>() {

    /** The `JsonReader.Options` instance that contains the JSON name of the deep link.*/
    private val options: JsonReader.Options = JsonReader.Options.of("android")

    /**
     * The adapter that allows retrieves the given json object as [String],
     * using the `android` tag.
     * */
    private val deepLinkAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deepLink")

    /**
     * Fields absent from the JSON stay null, so an empty object yields a NetworkDeepLink with a
     * null deepLink.
     */
    override fun fromJson(reader: JsonReader): NetworkDeepLink {
        var deepLink: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 matches "android" as listed in options; -1 means a name not in options.
            when (reader.selectName(options)) {
                0 -> deepLink = deepLinkAdapter.fromJson(reader)
                -1 -> {
                    // unknown name, skip it
                    reader.skipName()
                    // Unknown names and their values are both skipped so the reader stays aligned
                    // on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkDeepLink(deepLink)
    }

    /**
     * A null link throws; callers writing nullable values must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, link: NetworkDeepLink?) {
        if (link == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("android")
        // A null deepLink is written as JSON null rather than omitted.
        deepLinkAdapter.toJson(writer, link.deepLink)
        writer.endObject()
    }

    override fun toString(): String {
        // 37 is the exact length of the produced string, so the builder never grows.
        return buildString(capacity = 37) {
            append("GeneratedJsonAdapter(").append("NetworkDeepLink").append(')')
        }
    }
}
