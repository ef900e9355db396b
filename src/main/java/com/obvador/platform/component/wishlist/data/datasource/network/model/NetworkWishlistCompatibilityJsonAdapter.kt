/*
 * Reads and writes NetworkWishlistCompatibility as a JSON object with one listingId field, handing
 * the string value to Moshi's String adapter.
 */
package com.obvador.platform.component.wishlist.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkWishlistCompatibilityJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkWishlistCompatibility>() {
    /**
     * selectName returns index 0 for the listingId name and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("listingId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "listingId")

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("NetworkWishlistCompatibility").append(')') }

    override fun fromJson(reader: JsonReader): NetworkWishlistCompatibility {
        // Stays null if the object has no listingId key; if the key repeats, the last value read
        // wins.
        var listingId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> listingId = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names and their values are skipped, so extra fields in the response
                    // don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkWishlistCompatibility(
                listingId = listingId
            )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkWishlistCompatibility?) {
        if (value_ == null) {
            // A null value is rejected here; writing a null requires wrapping the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("listingId")
        stringAdapter.toJson(writer, value_.listingId)
        writer.endObject()
    }
}
