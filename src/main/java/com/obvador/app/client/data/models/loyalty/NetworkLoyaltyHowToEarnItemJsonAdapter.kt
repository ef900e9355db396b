/*
 * Converts NetworkLoyaltyHowToEarnItem to and from JSON, where all nine of its fields are
 * optional. Eight string fields share one nullable string adapter, and isRedeemed uses a nullable
 * Boolean adapter. Reading fills local variables key by key and constructs the item after the
 * object ends, so absent keys simply stay null. Unlike the event adapter, no field is required, so
 * no missing or null checks are made.
 */
package com.obvador.app.client.data.models.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NetworkLoyaltyHowToEarnItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkLoyaltyHowToEarnItem>() {
    /**
     * selectName returns the position in this list, so indices 0 to 8 in fromJson depend on this
     * exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "iconUrl",
        "eventName",
        "points",
        "frequency",
        "deepLink",
        "eventTypeCode",
        "eventCode",
        "eventData",
        "isRedeemed"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "iconUrl")

    /**
     * javaObjectType selects the boxed java.lang.Boolean rather than the primitive type, so the
     * adapter can carry a null isRedeemed.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isRedeemed")

    override fun fromJson(reader: JsonReader): NetworkLoyaltyHowToEarnItem {
        reader.beginObject()
        var iconUrl: String? = null
        var eventName: String? = null
        var points: String? = null
        var frequency: String? = null
        var deepLink: String? = null
        var eventTypeCode: String? = null
        var eventCode: String? = null
        var eventData: String? = null
        var isRedeemed: Boolean? = null
        // A repeated key overwrites the earlier value, and an explicit JSON null is stored as null
        // just like an absent key.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> iconUrl = stringAdapter.fromJson(reader)
                1 -> eventName = stringAdapter.fromJson(reader)
                2 -> points = stringAdapter.fromJson(reader)
                3 -> frequency = stringAdapter.fromJson(reader)
                4 -> deepLink = stringAdapter.fromJson(reader)
                5 -> eventTypeCode = stringAdapter.fromJson(reader)
                6 -> eventCode = stringAdapter.fromJson(reader)
                7 -> eventData = stringAdapter.fromJson(reader)
                8 -> isRedeemed = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unknown name unread, so skipping the name and then the
                    // value moves past the whole entry, nested objects or arrays included.
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        return NetworkLoyaltyHowToEarnItem(
            iconUrl = iconUrl,
            eventName = eventName,
            points = points,
            frequency = frequency,
            deepLink = deepLink,
            eventTypeCode = eventTypeCode,
            eventCode = eventCode,
            eventData = eventData,
            isRedeemed = isRedeemed
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkLoyaltyHowToEarnItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iconUrl")
        stringAdapter.toJson(writer, value.iconUrl)
        writer.name("eventName")
        stringAdapter.toJson(writer, value.eventName)
        writer.name("points")
        stringAdapter.toJson(writer, value.points)
        writer.name("frequency")
        stringAdapter.toJson(writer, value.frequency)
        writer.name("deepLink")
        stringAdapter.toJson(writer, value.deepLink)
        writer.name("eventTypeCode")
        stringAdapter.toJson(writer, value.eventTypeCode)
        writer.name("eventCode")
        stringAdapter.toJson(writer, value.eventCode)
        writer.name("eventData")
        stringAdapter.toJson(writer, value.eventData)
        writer.name("isRedeemed")
        booleanAdapter.toJson(writer, value.isRedeemed)
        writer.endObject()
    }

    /**
     * 49 is the exact length: 21 for the prefix, 27 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("NetworkLoyaltyHowToEarnItem").append(')')
    }
}
