/*
 * Reads and writes the how-to-earn payload as a JSON object holding an "event" object and a
 * "previouslyRedeemed" list. Each field is handed to an adapter taken from the Moshi instance
 * given to the constructor. fromJson gathers the fields in whatever order they arrive and builds
 * the payload only after endObject, so an absent or JSON-null field fails the read instead of
 * producing a partial object.
 */
package com.obvador.app.client.data.models.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** NetworkLoyaltyHowToEarnPayload Json adapter, used by moshi.*/
class NetworkLoyaltyHowToEarnPayloadJsonAdapter(
	moshi: Moshi
) : JsonAdapter<NetworkLoyaltyHowToEarnPayload>() {


	/**
	 * selectName returns 0 for "event" and 1 for "previouslyRedeemed", which are the indexes the
	 * when branches in fromJson rely on.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("event",
			"previouslyRedeemed")

	private val eventAdapter: JsonAdapter<NetworkLoyaltyHowToEarnEvent> =
			moshi.adapter(NetworkLoyaltyHowToEarnEvent::class.java, emptySet(), "event")

	/**
	 * The parameterized List type lets Moshi pick an adapter for the element type rather than a
	 * raw List.
	 */
	private val previouslyRedeemedAdapter:
			JsonAdapter<List<NetworkLoyaltyHowToEarnRedeemedEvent>> =
			moshi.adapter(Types.newParameterizedType(List::class.java,
					NetworkLoyaltyHowToEarnRedeemedEvent::class.java), emptySet(),
					"previouslyRedeemed")

	override fun fromJson(reader: JsonReader): NetworkLoyaltyHowToEarnPayload {
		var event: NetworkLoyaltyHowToEarnEvent? = null
		var previouslyRedeemed: List<NetworkLoyaltyHowToEarnRedeemedEvent>? = null

		reader.beginObject()
		while (reader.hasNext()) {
			// Names outside options give -1, and both the name and its whole value are skipped; a
			// repeated known name overwrites the earlier value.
			when (reader.selectName(options)) {
				0 -> event = eventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event",
						"event", reader)

				1 -> previouslyRedeemed = previouslyRedeemedAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("previouslyRedeemed", "previouslyRedeemed",
								reader)

				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return NetworkLoyaltyHowToEarnPayload(
				event = event ?: throw Util.missingProperty("event", "event", reader),
				previouslyRedeemed = previouslyRedeemed ?:
						throw Util.missingProperty("previouslyRedeemed", "previouslyRedeemed",
								reader)
		)
	}

	/**
	 * Null is refused rather than written as JSON null; the adapter has to be wrapped with
	 * nullSafe() to get that.
	 */
	override fun toJson(writer: JsonWriter, value: NetworkLoyaltyHowToEarnPayload?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
					"values.")
		}
		writer.beginObject()
		writer.name("event")
		eventAdapter.toJson(writer, value.event)
		writer.name("previouslyRedeemed")
		previouslyRedeemedAdapter.toJson(writer, value.previouslyRedeemed)
		writer.endObject()
	}

	override fun toString(): String {
		return buildString(52) {
			append("GeneratedJsonAdapter(")
			append("NetworkLoyaltyHowToEarnPayload")
			append(')')
		}
	}
}
