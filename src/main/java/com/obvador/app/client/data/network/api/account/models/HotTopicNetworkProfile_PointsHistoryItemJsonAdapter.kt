/*
 * Converts one points history entry (date, title, points and status) between JSON and
 * PointsHistoryItem. Values are read into locals and unknown keys are skipped. The model is then
 * built once through its constructor, so any absent key becomes null. Writing always emits the
 * four keys in the same order.
 */
package com.obvador.app.client.data.network.api.account.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] to serialize an Object of type [HotTopicNetworkProfile.PointsHistoryItem].
 */
class HotTopicNetworkProfile_PointsHistoryItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<HotTopicNetworkProfile.PointsHistoryItem>() {

    /**
     * Returns a fixed label naming the nested type; 62 is exactly its length.
     */
    public override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(")
            .append("HotTopicNetworkProfile.PointsHistoryItem").append(')')
    }

    public override fun fromJson(reader: JsonReader): HotTopicNetworkProfile.PointsHistoryItem {
        reader.beginObject()
        var date: String? = null
        var title: String? = null
        var points: Int? = null
        var status: String? = null
        // Example: {"title":"Purchase","points":120,"foo":true} hits branches 1, 2 and -1. That
        // sets title and points, skips foo, and leaves date and status null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = this.stringAdapter.fromJson(reader)
                1 -> title = this.stringAdapter.fromJson(reader)
                // Points are read through the boxed Int adapter into an Int?, so a missing key
                // stays null rather than becoming zero.
                2 -> points = this.intAdapter.fromJson(reader)
                3 -> status = this.stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HotTopicNetworkProfile.PointsHistoryItem(
            date = date,
            title = title,
            points = points,
            status = status
        )
    }

    /**
     * Writes date, title, points and status in that order; a null item throws, so nullable use
     * needs nullSafe().
     */
    public override fun toJson(writer: JsonWriter,
            value_: HotTopicNetworkProfile.PointsHistoryItem?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        this.stringAdapter.toJson(writer, value_.date)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("points")
        this.intAdapter.toJson(writer, value_.points)
        writer.name("status")
        this.stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * Indexes 0 to 3 must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "title", "points",
            "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "date")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "points")
}
