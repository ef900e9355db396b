/*
 * Converts HotTopicNetworkProfile.ProfileHotCash to and from a JSON object with Moshi, handing
 * each field to a nested adapter fetched once from the Moshi instance when the adapter is built.
 * fromJson reads the object's keys in a single pass and matches each one by its index in options.
 * It skips keys it does not know, and leaves any absent field null, so every property of the
 * result may be null. toJson always writes all five keys in a fixed order. The options strings,
 * the when indexes and the names passed to writer.name must stay aligned.
 */
package com.obvador.app.client.data.network.api.account.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HotTopicNetworkProfile_ProfileHotCashJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HotTopicNetworkProfile.ProfileHotCash>() {
    /**
     * The position of each name is the index that selectName returns, so reordering this list
     * without reordering the when branches would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hotCashAmount", "hotCashAmountNextPeriod",
        "hotCashPeriodStart", "hotCashPeriodEnd", "hotCashHistory")

    /**
     * Shared by both integer fields; the trailing name matches only the first of them.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "hotCashAmount")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "hotCashPeriodStart")

    /**
     * The element type is built with Types.newParameterizedType because List<PointsHistoryItem>
     * loses its type argument at runtime.
     */
    private val pointsHistoryItemsAdapter: JsonAdapter<List<HotTopicNetworkProfile.PointsHistoryItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                HotTopicNetworkProfile.PointsHistoryItem::class.java), emptySet(),
            "hotCashHistory")

    override fun fromJson(reader: JsonReader): HotTopicNetworkProfile.ProfileHotCash {
        reader.beginObject()
        var hotCashAmount: Int? = null
        var hotCashAmountNextPeriod: Int? = null
        var hotCashPeriodStart: String? = null
        var hotCashPeriodEnd: String? = null
        var hotCashHistory: List<HotTopicNetworkProfile.PointsHistoryItem>? = null
        // A key that appears twice is assigned twice, so its last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key needs both its name and its value consumed, or the next
                    // selectName would land on the stray value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> hotCashAmount = intAdapter.fromJson(reader)
                1 -> hotCashAmountNextPeriod = intAdapter.fromJson(reader)
                2 -> hotCashPeriodStart = stringAdapter.fromJson(reader)
                3 -> hotCashPeriodEnd = stringAdapter.fromJson(reader)
                4 -> hotCashHistory = pointsHistoryItemsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return HotTopicNetworkProfile.ProfileHotCash(
            hotCashAmount = hotCashAmount,
            hotCashAmountNextPeriod = hotCashAmountNextPeriod,
            hotCashPeriodStart = hotCashPeriodStart,
            hotCashPeriodEnd = hotCashPeriodEnd,
            hotCashHistory = hotCashHistory
        )
    }

    override fun toJson(writer: JsonWriter, value_: HotTopicNetworkProfile.ProfileHotCash?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hotCashAmount")
        intAdapter.toJson(writer, value_.hotCashAmount)
        writer.name("hotCashAmountNextPeriod")
        intAdapter.toJson(writer, value_.hotCashAmountNextPeriod)
        writer.name("hotCashPeriodStart")
        stringAdapter.toJson(writer, value_.hotCashPeriodStart)
        writer.name("hotCashPeriodEnd")
        stringAdapter.toJson(writer, value_.hotCashPeriodEnd)
        writer.name("hotCashHistory")
        pointsHistoryItemsAdapter.toJson(writer, value_.hotCashHistory)
        writer.endObject()
    }

    override fun toString(): String {
        // 59 is the exact output length: 21 for "GeneratedJsonAdapter(", 37 for the class name and
        // 1 for the closing parenthesis.
        val sb = StringBuilder(59)
        sb.append("GeneratedJsonAdapter(").append("HotTopicNetworkProfile.ProfileHotCash")
            .append(')')
        return sb.toString()
    }
}
