/*
 * Serializes NetworkLoyaltyHowToEarnEvent to and from a JSON object of five required strings, all
 * through one string adapter resolved from Moshi. Reading loops over the keys and maps each
 * matched name to its slot by its position in the options table. The event is built only after
 * endObject, so every field can be checked. Writing emits all five names in a fixed order.
 */
package com.obvador.app.client.data.models.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkLoyaltyHowToEarnEventJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkLoyaltyHowToEarnEvent>() {
    /**
     * Positions 0 to 4 here must match the when branches in fromJson, so adding a field means
     * appending a name and a branch together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accountNumber",
        "email",
        "eventTypeCode",
        "eventCode",
        "eventData"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "accountNumber"
    )

    override fun fromJson(reader: JsonReader): NetworkLoyaltyHowToEarnEvent {
        reader.beginObject()
        var accountNumber: String? = null
        var email: String? = null
        var eventTypeCode: String? = null
        var eventCode: String? = null
        var eventData: String? = null
        // Keys may arrive in any order, and a repeated key simply overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for any field throws unexpectedNull immediately, before the
                // remaining keys are read.
                0 -> accountNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accountNumber", "accountNumber", reader)
                1 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
                2 -> eventTypeCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventTypeCode", "eventTypeCode", reader)
                3 -> eventCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventCode", "eventCode", reader)
                4 -> eventData = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventData", "eventData", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // Absent keys are caught here: if eventCode is missing, its local stays null and
        // missingProperty is thrown even though the other four fields were read.
        return NetworkLoyaltyHowToEarnEvent(
            accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber",
                "accountNumber", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            eventTypeCode = eventTypeCode ?: throw Util.missingProperty("eventTypeCode",
                "eventTypeCode", reader),
            eventCode = eventCode ?: throw Util.missingProperty("eventCode", "eventCode", reader),
            eventData = eventData ?: throw Util.missingProperty("eventData", "eventData", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkLoyaltyHowToEarnEvent?) {
        // Callers that need to write a null value must wrap this adapter with nullSafe, as the
        // message states.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountNumber")
        stringAdapter.toJson(writer, value.accountNumber)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("eventTypeCode")
        stringAdapter.toJson(writer, value.eventTypeCode)
        writer.name("eventCode")
        stringAdapter.toJson(writer, value.eventCode)
        writer.name("eventData")
        stringAdapter.toJson(writer, value.eventData)
        writer.endObject()
    }

    /**
     * Capacity 50 equals 21 prefix characters plus 28 for the class name plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("NetworkLoyaltyHowToEarnEvent").append(')')
    }
}
