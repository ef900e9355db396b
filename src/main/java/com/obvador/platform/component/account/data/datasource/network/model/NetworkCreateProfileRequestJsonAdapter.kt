/*
 * Converts NetworkCreateProfileRequest to and from JSON while enforcing that credentials and
 * profile are present and non-null, since the Kotlin class cannot hold null there. Reading
 * collects each value into a nullable local and checks the required ones once the object closes.
 * Writing always emits all three names.
 */
package com.obvador.platform.component.account.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NetworkCreateProfileRequestJsonAdapter(moshi: Moshi) :
	JsonAdapter<NetworkCreateProfileRequest>() {
	private val options =
		JsonReader.Options.of(
			"credentials",
			"profile",
			"customData",
		)

	private val credentialsAdapter =
		moshi.adapter<NetworkCredentials>(
			NetworkCredentials::class.java,
			emptySet(),
			"credentials"
		)

	private val profileAdapter =
		moshi.adapter<NetworkProfile>(
			NetworkProfile::class.java,
			emptySet(),
			"profile"
		)

	private val customDataAdapter =
		moshi.adapter<Map<String, Any>?>(
			Types.newParameterizedType(
				MutableMap::class.java,
				String::class.java,
				Any::class.java
			),
			emptySet(),
			"customData"
		)

	override fun fromJson(reader: JsonReader): NetworkCreateProfileRequest? {
		reader.beginObject()
		var credentials: NetworkCredentials? = null
		var profile: NetworkProfile? = null
		var customData: Map<String, Any>? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}

				// An explicit "credentials": null fails at once with Moshi's unexpected-null error
				// rather than waiting for the end of the object.
				0 ->
					credentials =
						credentialsAdapter.fromJson(reader)
							?: throw Util.unexpectedNull(
								"credentials",
								"credentials",
								reader
							)

				1 ->
					profile =
						profileAdapter.fromJson(reader)
							?: throw Util.unexpectedNull(
								"profile",
								"profile",
								reader
							)

				2 -> customData = customDataAdapter.fromJson(reader)
			}
		}
		reader.endObject()
		// A required key that never appeared is still null here; an object carrying only a profile
		// throws Moshi's missing-property error for credentials, while customData alone may be
		// absent.
		return NetworkCreateProfileRequest(
			credentials =
				credentials ?: throw Util.missingProperty(
					"credentials",
					"credentials",
					reader
				),
			profile =
				profile ?: throw Util.missingProperty(
					"profile",
					"profile",
					reader
				),
			customData = customData
		)
	}

	override fun toJson(writer: JsonWriter, value_: NetworkCreateProfileRequest?) {
		if (value_ == null) {
			throw NullPointerException(
				"value_ was null! Wrap in .nullSafe() to write nullable values."
			)
		}
		// No null checks are needed here because the data class already guarantees non-null
		// credentials and profile.
		writer.beginObject()
		writer.name("credentials")
		credentialsAdapter.toJson(writer, value_.credentials)
		writer.name("profile")
		profileAdapter.toJson(writer, value_.profile)
		writer.name("customData")
		customDataAdapter.toJson(writer, value_.customData)
		writer.endObject()
	}

	/**
	 * 49 matches the length of "GeneratedJsonAdapter(NetworkCreateProfileRequest)": 21+27+1.
	 */
	override fun toString(): String =
		buildString(49) {
			append("GeneratedJsonAdapter(").append("NetworkCreateProfileRequest").append(')')
		}
}
