/*
 * Converts NetworkAuthentication to and from JSON. Reading scans the object once, maps each known
 * key through a fixed name table to either the shared String delegate or the map delegate, and
 * builds the data class from what was found. Writing always emits the four names in declaration
 * order.
 */
package com.obvador.platform.component.account.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class NetworkAuthenticationJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkAuthentication>() {
	/**
	 * selectName returns the index into this list, which the when branches 0 to 3 depend on, so
	 * the order must not change.
	 */
	private val options =
		JsonReader.Options.of(
			"accessToken",
			"refreshToken",
			"externalUserId",
			"customData",
		)

	private val stringAdapter =
		moshi.adapter<String?>(
			String::class.java,
			emptySet(),
			"accessToken"
		)

	/**
	 * Map values are parsed as generic JSON types, so nested objects become maps, arrays lists and
	 * numbers Double.
	 */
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

	override fun fromJson(reader: JsonReader): NetworkAuthentication? {
		reader.beginObject()
		var accessToken: String? = null
		var refreshToken: String? = null
		var externalUserId: String? = null
		var customData: Map<String, Any>? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}

				0 -> accessToken = stringAdapter.fromJson(reader)
				1 -> refreshToken = stringAdapter.fromJson(reader)
				2 -> externalUserId = stringAdapter.fromJson(reader)
				3 -> customData = customDataAdapter.fromJson(reader)
			}
		}
		reader.endObject()
		// Input of {"accessToken":"a"} gives accessToken "a" and null for the other three
		// properties.
		return NetworkAuthentication(
			accessToken = accessToken,
			refreshToken = refreshToken,
			externalUserId = externalUserId,
			customData = customData
		)
	}

	override fun toJson(writer: JsonWriter, value_: NetworkAuthentication?) {
		if (value_ == null) {
			throw NullPointerException(
				"value_ was null! Wrap in .nullSafe() to write nullable values."
			)
		}
		writer.beginObject()
		writer.name("accessToken")
		stringAdapter.toJson(writer, value_.accessToken)
		writer.name("refreshToken")
		stringAdapter.toJson(writer, value_.refreshToken)
		writer.name("externalUserId")
		stringAdapter.toJson(writer, value_.externalUserId)
		writer.name("customData")
		customDataAdapter.toJson(writer, value_.customData)
		writer.endObject()
	}

	override fun toString(): String =
		buildString(43) {
			append("GeneratedJsonAdapter(").append("NetworkAuthentication").append(')')
		}
}
