/*
 * Maps HotTopicNetworkProfile.ProfileRewards to and from a two-key JSON object through Moshi.
 * Nested adapters for the integer amount and the history list are fetched once at construction and
 * reused on every call. fromJson tolerates missing and unknown keys, so either property can come
 * back null. toJson writes both keys every time, passing null values to the nested adapters
 * unchanged.
 */
package com.obvador.app.client.data.network.api.account.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HotTopicNetworkProfile_ProfileRewardsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HotTopicNetworkProfile.ProfileRewards>() {
    /**
     * Index 0 feeds rewardsAmount and index 1 feeds rewardsHistory in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rewardsAmount", "rewardsHistory")

    /**
     * Int::class.javaObjectType asks for the boxed Integer type, so the adapter is typed Int?
     * rather than for a primitive.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "rewardsAmount")

    private val pointsHistoryItemsAdapter: JsonAdapter<List<HotTopicNetworkProfile.PointsHistoryItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                HotTopicNetworkProfile.PointsHistoryItem::class.java), emptySet(),
            "rewardsHistory")

    override fun fromJson(reader: JsonReader): HotTopicNetworkProfile.ProfileRewards {
        reader.beginObject()
        var rewardsAmount: Int? = null
        var rewardsHistory: List<HotTopicNetworkProfile.PointsHistoryItem>? = null
        while (reader.hasNext()) {
            // With duplicate keys, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> rewardsAmount = integerAdapter.fromJson(reader)
                1 -> rewardsHistory = pointsHistoryItemsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Absent keys simply stay null here; no field is checked as required.
        return HotTopicNetworkProfile.ProfileRewards(
            rewardsAmount = rewardsAmount,
            rewardsHistory = rewardsHistory
        )
    }

    override fun toJson(writer: JsonWriter, value_: HotTopicNetworkProfile.ProfileRewards?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rewardsAmount")
        integerAdapter.toJson(writer, value_.rewardsAmount)
        writer.name("rewardsHistory")
        pointsHistoryItemsAdapter.toJson(writer, value_.rewardsHistory)
        writer.endObject()
    }

    override fun toString(): String {
        // 59 = 21 for "GeneratedJsonAdapter(" + 37 for the class name + 1 for ")".
        val sb = StringBuilder(59)
        sb.append("GeneratedJsonAdapter(").append("HotTopicNetworkProfile.ProfileRewards")
            .append(')')
        return sb.toString()
    }
}
