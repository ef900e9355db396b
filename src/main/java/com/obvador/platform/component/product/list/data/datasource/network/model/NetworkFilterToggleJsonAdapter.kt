/*
 * Reads and writes NetworkFilterToggle as a JSON object with positive and negative keys, both
 * handled by one shared String adapter. Reading fills whichever of the two keys is present and
 * skips any others. Writing emits both names in that order.
 */
package com.obvador.platform.component.product.list.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class NetworkFilterToggleJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkFilterToggle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("positive", "negative")
    /**
     * The "positive" argument only labels lookup errors; the same adapter also handles negative.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "positive")

    override fun fromJson(reader: JsonReader): NetworkFilterToggle {
        var positive: String? = null
        var negative: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A repeated key overwrites the earlier value, so {"positive":"a","positive":"b"}
                // yields b.
                0 -> positive = this.stringAdapter.fromJson(reader)
                1 -> negative = this.stringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkFilterToggle(positive, negative)
    }

    override fun toJson(writer: JsonWriter, value: NetworkFilterToggle?) {
        // Nullable toggles must be written through nullSafe(); a direct null throws.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("positive")
        this.stringAdapter.toJson(writer, value.positive)

        writer.name("negative")
        this.stringAdapter.toJson(writer, value.negative)

        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 41 is the length of the returned text.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("NetworkFilterToggle")
                .append(')')
        }
    }
}
