/*
 * Reads and writes NetworkLink JSON with Moshi, matching title, content and url through an options
 * table and handling every value with one String adapter. Unknown keys are skipped, and any absent
 * key leaves its field null.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi [JsonAdapter] for [NetworkLink].
 */
class NetworkLinkJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkLink>() {
    /**
     * The order here gives title index 0, content 1 and url 2, which the when branches in fromJson
     * depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "content", "url"
    )
    /**
     * This one String adapter is shared by all three fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): NetworkLink {
        var title: String? = null
        var content: String? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                1 -> content = stringAdapter.fromJson(reader)
                2 -> url = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkLink(title, content, url)
    }

    override fun toJson(writer: JsonWriter, link: NetworkLink?) {
        // A null link throws instead of being written as JSON null.
        if (link == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, link.title)
        writer.name("content")
        stringAdapter.toJson(writer, link.content)
        writer.name("url")
        stringAdapter.toJson(writer, link.url)
        writer.endObject()
    }

    /**
     * The capacity of 33 is 21 for "GeneratedJsonAdapter(", 11 for "NetworkLink" and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("NetworkLink").append(')')
    }
}
