package com.obvador.platform.component.links.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Represents the **Moshi Generated Adapter** that converts [NetworkWebUrl]
 * to and from JSON.
 */
class NetworkWebUrlJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkWebUrl>() {

    /** The `JsonReader.Options` instance that contains the JSON names of the network web url.*/
    private val options: JsonReader.Options = JsonReader.Options.of("url", "customData")

    /**
     * The adapter that allows retrieves the given json object as [String],
     * using the `url` tag.
     * */
    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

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
     * "url" is required while "customData" is optional; a JSON null or a missing url both throw.
     */
    override fun fromJson(reader: JsonReader): NetworkWebUrl {
        var url: String? = null
        var customData: Map<String, Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the order in options: 0 is "url", 1 is "customData", -1 is any other
            // name.
            when (reader.selectName(options)) {
                0 -> url = urlAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> customData = customDataAdapter.fromJson(reader)
                -1 -> {
                    // unknown name, skip it
                    reader.skipName()
                    // Skipping both name and value keeps the reader positioned on the next entry.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The url check happens only after the whole object is read, so a missing url is reported
        // once all fields are consumed.
        return NetworkWebUrl(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            customData = customData
        )
    }

    /**
     * A null value throws; wrap with nullSafe() to write nullable values.
     */
    override fun toJson(writer: JsonWriter, url: NetworkWebUrl?) {
        if (url == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, url.url)
        writer.name("customData")
        // A null customData is written as JSON null, not left out.
        customDataAdapter.toJson(writer, url.customData)
        writer.endObject()
    }

    override fun toString(): String {
        // 35 is the exact length of the produced string.
        return buildString(capacity = 35) {
            append("GeneratedJsonAdapter(").append("NetworkWebUrl").append(')')
        }
    }
}
