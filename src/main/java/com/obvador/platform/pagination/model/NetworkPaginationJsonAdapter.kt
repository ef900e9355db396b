/*
 * Converts NetworkPagination to and from a JSON object with Moshi, matching property names against
 * a fixed options table and handing each value to a nullable Int or String adapter obtained from
 * the supplied Moshi instance.
 */
package com.obvador.platform.pagination.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkPaginationJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkPagination>() {

    /**
     * This order defines the indices 0, 1 and 2 that selectName returns in fromJson, so any
     * reordering must be mirrored in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "numberOfItems", "next", "previous"
    )
    private val numberOfItemsAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "numberOfItems")
    /**
     * One String adapter serves both next and previous; the "next" argument only labels it.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "next"
        )

    override fun fromJson(reader: JsonReader): NetworkPagination {
        // Keys missing from the input leave their field null, and a key seen twice keeps the last
        // value read.
        var numberOfItems: Int? = null
        var next: String? = null
        var previous: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> numberOfItems = numberOfItemsAdapter.fromJson(reader)
                1 -> next = stringAdapter.fromJson(reader)
                2 -> previous = stringAdapter.fromJson(reader)
                -1 -> {
                    // Überspringt unbekannte Namen und deren Werte
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return NetworkPagination(
            numberOfItems = numberOfItems,
            next = next,
            previous = previous
        )
    }

    override fun toJson(writer: JsonWriter, pagination: NetworkPagination?) {
        if (pagination == null) {
            // A null object is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // All three names are always emitted; for a null value, whether the pair appears follows
        // the writer's serializeNulls setting.
        writer.name("numberOfItems")
        numberOfItemsAdapter.toJson(writer, pagination.numberOfItems)

        writer.name("next")
        stringAdapter.toJson(writer, pagination.next)

        writer.name("previous")
        stringAdapter.toJson(writer, pagination.previous)

        writer.endObject()
    }

    override fun toString(): String {
        // 39 is the exact length of "GeneratedJsonAdapter(NetworkPagination)": 21 + 17 + 1
        // characters.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("NetworkPagination").append(')')
        }
    }
}
