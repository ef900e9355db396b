/*
 * Converts NetworkResolveUniversalLinksRequest to and from a JSON object holding a single "url"
 * string, using Moshi's streaming reader and writer. fromJson collects url in a local and builds
 * the request only after the closing brace, so a missing or null url fails instead of yielding a
 * half-built object.
 */
package com.obvador.app.client.data.models.universallinks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkResolveUniversalLinksRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkResolveUniversalLinksRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("url")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "url"
    )

    override fun fromJson(reader: JsonReader): NetworkResolveUniversalLinksRequest {
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching entry in options (0 for "url") or -1
            // for any other name. Unmatched names and their values are skipped, so extra fields in
            // the input do not break parsing. An explicit {"url":null} fails here with
            // unexpectedNull, while {} fails later with missingProperty.
            when (reader.selectName(options)) {
                0 -> url =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "url", "url", reader
                        )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkResolveUniversalLinksRequest(
            url
                ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkResolveUniversalLinksRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(57) {
            append("GeneratedJsonAdapter(")
            append("NetworkResolveUniversalLinksRequest")
            append(')')
        }
    }
}
