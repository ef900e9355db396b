/*
 * Reads and writes HotTopicNetworkUpdateEpsilonRequest as a JSON object whose one required key,
 * "addresses", holds a list of NetworkEpsilonAddress. Unlike the profile adapters, fromJson
 * enforces presence: an explicit JSON null fails while reading, and a missing key fails after the
 * object closes. Both failures are raised through Moshi's Util helpers with the property and JSON
 * names. toJson always writes the single key.
 */
package com.obvador.app.client.data.network.api.account.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HotTopicNetworkUpdateEpsilonRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HotTopicNetworkUpdateEpsilonRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("addresses")

    /**
     * Types.newParameterizedType rebuilds List<NetworkEpsilonAddress>, since the type argument is
     * erased at runtime.
     */
    private val addressesAdapter: JsonAdapter<List<NetworkEpsilonAddress>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NetworkEpsilonAddress::class.java),
            emptySet(), "addresses")

    override fun fromJson(reader: JsonReader): HotTopicNetworkUpdateEpsilonRequest {
        reader.beginObject()
        var addresses: List<NetworkEpsilonAddress>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    addresses = addressesAdapter.fromJson(reader)
                    // This check catches "addresses": null, as opposed to a missing key.
                    if (addresses == null) {
                        throw Util.unexpectedNull("addresses", "addresses", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Reached with null only when the key never appeared, so a key that is absent, rather than
        // null, becomes a missing-property error.
        if (addresses != null) {
            return HotTopicNetworkUpdateEpsilonRequest(
                addresses = addresses
            )
        } else {
            throw Util.missingProperty("addresses", "addresses", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value_: HotTopicNetworkUpdateEpsilonRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addresses")
        addressesAdapter.toJson(writer, value_.addresses)
        writer.endObject()
    }

    override fun toString(): String {
        // 57 = 21 for "GeneratedJsonAdapter(" + 35 for the class name + 1 for ")".
        val sb = StringBuilder(57)
        sb.append("GeneratedJsonAdapter(")
                .append("HotTopicNetworkUpdateEpsilonRequest")
                .append(')')
        return sb.toString()
    }
}
