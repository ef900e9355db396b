package com.obvador.platform.component.links.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Represents the **Moshi Generated Adapter** that converts [NetworkUriLink]
 * to and from JSON.
 */
class NetworkUriLinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkUriLink>() {

    /** The `JsonReader.Options` instance that contains the JSON names of the network uri link.*/
    private val options: JsonReader.Options = JsonReader.Options.of("deepLinks", "customData")

    /**
     * The adapter that allows retrieves the given json object as [NetworkDeepLink]
     * using the `deepLinks` tag.
     * */
    private val deepLinksAdapter: JsonAdapter<NetworkDeepLink?> =
        moshi.adapter(NetworkDeepLink::class.java, emptySet(), "deepLinks")

    /**
     * The adapter that allows retrieves the given json object as Map<String, Any>,
     * using the `customData` tag.
     * */
    private val customDataAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java, Any::class.java
            ),
            emptySet(), "customData"
        )

    /**
     * Both fields are optional: a missing or null value leaves that property null instead of
     * failing.
     */
    override fun fromJson(reader: JsonReader): NetworkUriLink {
        var deepLinks: NetworkDeepLink? = null
        var customData: Map<String, Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the order in options: 0 is "deepLinks", 1 is "customData", -1 is any
            // other name.
            when (reader.selectName(options)) {
                0 -> deepLinks = deepLinksAdapter.fromJson(reader)
                1 -> customData = customDataAdapter.fromJson(reader)
                -1 -> {
                    // unknown name, skip it
                    reader.skipName()
                    // The value of an unknown name must be skipped too, or the next read would
                    // start on that value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkUriLink(deepLinks, customData)
    }

    /**
     * A null link throws; wrap with nullSafe() to write nullable values.
     */
    override fun toJson(writer: JsonWriter, link: NetworkUriLink?) {
        if (link == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are always written, with JSON null for absent values, so the output always
        // has both keys.
        writer.name("deepLinks")
        deepLinksAdapter.toJson(writer, link.deepLinks)
        writer.name("customData")
        customDataAdapter.toJson(writer, link.customData)
        writer.endObject()
    }

    override fun toString(): String {
        // 36 is the exact length of the produced string.
        return buildString(capacity = 36) {
            append("GeneratedJsonAdapter(").append("NetworkUriLink").append(')')
        }
    }
}
