/*
 * Converts a JSON object with "stores" and "pagination" keys to a NetworkBopisStoreList and back
 * using Moshi. The stores array is decoded through a list adapter that Moshi builds for
 * NetworkBopisStore elements, and pagination goes through its own adapter. Unknown keys are
 * skipped, and a missing key leaves its property null.
 */
package com.obvador.app.client.data.datasource.network.model

import com.obvador.platform.pagination.model.NetworkPagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkBopisStoreListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkBopisStoreList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("stores", "pagination")

    /**
     * Types.newParameterizedType describes List<NetworkBopisStore> so that Moshi can supply an
     * element adapter. "data" is the Kotlin property name; the JSON key is "stores".
     */
    private val listAdapter: JsonAdapter<List<NetworkBopisStore>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NetworkBopisStore::class.java),
        emptySet(), "data")

    private val paginationAdapter: JsonAdapter<NetworkPagination?> =
            moshi.adapter(NetworkPagination::class.java, emptySet(), "pagination")

    @Suppress("NullabilityAnnotationMismatch", "UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): NetworkBopisStoreList? {
        var data: List<NetworkBopisStore>? = null
        var pagination: NetworkPagination? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the "stores" key, which fills the data property.
                0 -> data = listAdapter.fromJson(reader)
                1 -> pagination = paginationAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkBopisStoreList(
            data = data,
            pagination = pagination
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkBopisStoreList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes under "stores" rather than "data", so fromJson can read this output back into the
        // same property.
        writer.name("stores")
        listAdapter.toJson(writer, value.data)
        writer.name("pagination")
        paginationAdapter.toJson(writer, value.pagination)
        writer.endObject()
    }

    /**
     * The capacity 43 is the length of "GeneratedJsonAdapter(NetworkBopisStoreList)": 21 + 21 + 1
     * characters.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("NetworkBopisStoreList").append(')')
    }
}
