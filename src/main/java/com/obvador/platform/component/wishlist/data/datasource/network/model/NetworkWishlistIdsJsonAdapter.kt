/*
 * Reads and writes NetworkWishlistIds as a JSON object with one items array, handing the array to
 * a Moshi adapter for a List of NetworkWishlistItemIds.
 */
package com.obvador.platform.component.wishlist.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkWishlistIdsJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkWishlistIds>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    /**
     * Built from a parameterized List type, so Moshi finds the element adapter for
     * NetworkWishlistItemIds and decodes each array entry with it.
     */
    private val itemsAdapter: JsonAdapter<List<NetworkWishlistItemIds>?> =
            moshi.adapter<List<NetworkWishlistItemIds>?>(Types.newParameterizedType(List::class.java,
            NetworkWishlistItemIds::class.java), emptySet(), "items")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("NetworkWishlistIds").append(')') }

    override fun fromJson(reader: JsonReader): NetworkWishlistIds {
        // Remains null when the object lacks an items key; a repeated key keeps the last array
        // read.
        var items: List<NetworkWishlistItemIds>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items = itemsAdapter.fromJson(reader)
                -1 -> {
                    // Names other than items are skipped along with their values, so unknown
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkWishlistIds(
                items = items
            )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkWishlistIds?) {
        // Null is rejected; callers that need null output must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
