/*
 * Reads and writes HotTopicNetworkProfile.ProfilePoints as a JSON object through Moshi, using one
 * shared String adapter for both point counts and a list adapter for the history. fromJson fills
 * whichever of the three keys it finds, ignores the rest and builds the result with nulls for
 * anything absent. The JSON key "pointsHistory" corresponds to the Kotlin property
 * pointsHistoryItems, both when reading and when writing. toJson emits all three keys in the same
 * order as options.
 */
package com.obvador.app.client.data.network.api.account.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HotTopicNetworkProfile_ProfilePointsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HotTopicNetworkProfile.ProfilePoints>() {
    /**
     * Index 2, "pointsHistory", is what fills pointsHistoryItems in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pointsAvailable", "pointsEarned", "pointsHistory")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pointsAvailable")

    /**
     * The trailing name is the Kotlin property name, not the JSON key "pointsHistory" that this
     * adapter actually reads and writes.
     */
    private val pointsHistoryItemsAdapter: JsonAdapter<List<HotTopicNetworkProfile.PointsHistoryItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                HotTopicNetworkProfile.PointsHistoryItem::class.java), emptySet(),
            "pointsHistoryItems")

    override fun fromJson(reader: JsonReader): HotTopicNetworkProfile.ProfilePoints {
        reader.beginObject()
        var pointsAvailable: String? = null
        var pointsEarned: String? = null
        var pointsHistoryItems: List<HotTopicNetworkProfile.PointsHistoryItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value keeps the reader positioned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> pointsAvailable = stringAdapter.fromJson(reader)
                1 -> pointsEarned = stringAdapter.fromJson(reader)
                2 -> pointsHistoryItems = pointsHistoryItemsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return HotTopicNetworkProfile.ProfilePoints(
            pointsAvailable = pointsAvailable,
            pointsEarned = pointsEarned,
            pointsHistoryItems = pointsHistoryItems
        )
    }

    override fun toJson(writer: JsonWriter, value_: HotTopicNetworkProfile.ProfilePoints?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pointsAvailable")
        stringAdapter.toJson(writer, value_.pointsAvailable)
        writer.name("pointsEarned")
        stringAdapter.toJson(writer, value_.pointsEarned)
        // The JSON name stays "pointsHistory" so that output parses back through options index 2.
        writer.name("pointsHistory")
        pointsHistoryItemsAdapter.toJson(writer, value_.pointsHistoryItems)
        writer.endObject()
    }

    override fun toString(): String {
        // 58 is 21 for the prefix, 36 for "HotTopicNetworkProfile.ProfilePoints" and 1 for ")".
        val sb = StringBuilder(58)
        sb.append("GeneratedJsonAdapter(").append("HotTopicNetworkProfile.ProfilePoints")
            .append(')')
        return sb.toString()
    }
}
