/*
 * Converts a redeemed-event record to and from a flat JSON object with two string codes and a
 * boolean flag. One string adapter serves both code fields, and every adapter comes from the Moshi
 * instance given at construction. fromJson accepts the fields in any order and ignores unknown
 * ones, but it needs all three before it builds the object. toJson writes eventTypeCode, eventCode
 * and isRedeemed in that order.
 */
package com.obvador.app.client.data.models.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * NetworkLoyaltyHowToEarnRedeemedEvent Json adapter, used by moshi.
 * */
class NetworkLoyaltyHowToEarnRedeemedEventJsonAdapter(
	moshi: Moshi
) : JsonAdapter<NetworkLoyaltyHowToEarnRedeemedEvent>() {


	/**
	 * Positions 0, 1 and 2 match the when branches in fromJson, so reordering these names without
	 * changing the branches would put values in the wrong fields.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("eventTypeCode",
			"eventCode", "isRedeemed")

	private val stringAdapter: JsonAdapter<String> =
			moshi.adapter(String::class.java, emptySet(), "eventTypeCode")

	private val booleanAdapter: JsonAdapter<Boolean> =
			moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isRedeemed")

	override fun fromJson(reader: JsonReader): NetworkLoyaltyHowToEarnRedeemedEvent {
		var eventTypeCode: String? = null
		var eventCode: String? = null
		// Null here means the field has not been seen yet. For
		// {"eventTypeCode":"a","eventCode":"b"}, isRedeemed stays null and the build step reports
		// it as a missing property.
		var isRedeemed: Boolean? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> eventTypeCode = stringAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("eventTypeCode", "eventTypeCode", reader)

				1 -> eventCode = stringAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("eventCode", "eventCode", reader)

				2 -> isRedeemed = booleanAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("isRedeemed", "isRedeemed", reader)

				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return NetworkLoyaltyHowToEarnRedeemedEvent(
				eventTypeCode = eventTypeCode ?: throw
						Util.missingProperty("eventTypeCode", "eventTypeCode", reader),
				eventCode = eventCode ?: throw Util.missingProperty("eventCode", "eventCode",
						reader),
				isRedeemed = isRedeemed ?: throw Util.missingProperty("isRedeemed", "isRedeemed",
						reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: NetworkLoyaltyHowToEarnRedeemedEvent?) {
		// Null is refused rather than written as JSON null; the adapter has to be wrapped with
		// nullSafe() to get that.
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
					"values.")
		}
		writer.beginObject()
		writer.name("eventTypeCode")
		stringAdapter.toJson(writer, value.eventTypeCode)
		writer.name("eventCode")
		stringAdapter.toJson(writer, value.eventCode)
		writer.name("isRedeemed")
		booleanAdapter.toJson(writer, value.isRedeemed)
		writer.endObject()
	}

	override fun toString(): String {
		return buildString(58) {
			append("GeneratedJsonAdapter(")
			append("NetworkLoyaltyHowToEarnRedeemedEvent")
			append(')')
		}
	}
}
