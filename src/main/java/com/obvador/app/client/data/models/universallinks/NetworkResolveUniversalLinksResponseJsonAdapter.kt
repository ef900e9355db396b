/*
 * Reads and writes NetworkResolveUniversalLinksResponse as a JSON object with "event" and "link"
 * members. Each member is handed to the Moshi adapter for its own type. Both locals start null and
 * neither is checked afterwards, so the response is still built when either key is absent or null.
 * Neither field is required for reading.
 */
package com.obvador.app.client.data.models.universallinks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkResolveUniversalLinksResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkResolveUniversalLinksResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("event", "link")
    private val nullableNetworkResolveUniversalLinksEventAdapter: JsonAdapter<NetworkResolveUniversalLinksEvent?> =
        moshi.adapter(
            NetworkResolveUniversalLinksEvent::class.java,
            emptySet(), "event"
        )
    private val nullableNetworkResolveUniversalLinksLinkAdapter: JsonAdapter<NetworkResolveUniversalLinksLink?> =
        moshi.adapter(
            NetworkResolveUniversalLinksLink::class.java,
            emptySet(), "link"
        )

    override fun fromJson(reader: JsonReader): NetworkResolveUniversalLinksResponse {
        var event: NetworkResolveUniversalLinksEvent? = null
        var link: NetworkResolveUniversalLinksLink? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "event", 1 is "link" and -1 is any other name. A repeated key overwrites
            // the earlier value, so {"link":a,"link":b} keeps b. Unknown names are skipped
            // together with their values.
            when (reader.selectName(options)) {
                0 -> event =
                    nullableNetworkResolveUniversalLinksEventAdapter.fromJson(reader)
                1 -> link = nullableNetworkResolveUniversalLinksLinkAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkResolveUniversalLinksResponse(
            event,
            link
        )
    }

    /**
     * Both names are always written, event first, even when the value is null. The nested adapters
     * decide how a null member is written.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkResolveUniversalLinksResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event")
        nullableNetworkResolveUniversalLinksEventAdapter.toJson(writer, value_.event)
        writer.name("link")
        nullableNetworkResolveUniversalLinksLinkAdapter.toJson(writer, value_.link)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(58) {
            append("GeneratedJsonAdapter(")
            append("NetworkResolveUniversalLinksResponse")
            append(')')
        }
    }
}
