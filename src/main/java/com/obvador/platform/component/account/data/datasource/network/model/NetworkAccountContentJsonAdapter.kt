/*
 * Converts NetworkAccountContent to and from a JSON object. Reading walks the object's keys once,
 * matches each against a fixed name table, and sends the value to one of four delegate adapters
 * picked by property type. Writing emits all nine names in a fixed order through the same
 * delegates, which are built once from the given Moshi.
 */
package com.obvador.platform.component.account.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class NetworkAccountContentJsonAdapter(moshi: Moshi) :
	JsonAdapter<NetworkAccountContent>() {
	/**
	 * The position in this list is the index selectName returns, so it must stay in step with
	 * branches 0 to 8 in fromJson; reordering names would put values into the wrong property.
	 */
	private val options =
		JsonReader.Options.of(
			"title",
			"link",
			"pictureURL",
			"width",
			"height",
			"type",
			"isAvailableForLoggedIn",
			"isAvailableForLoggedOut",
			"customData",
		)

	/**
	 * One delegate serves title, link and pictureURL alike; the Int and Boolean delegates below
	 * are shared the same way.
	 */
	private val stringAdapter =
		moshi.adapter<String?>(
			String::class.java,
			emptySet(),
			"title"
		)

	private val integerAdapter =
		moshi.adapter<Int?>(
			Int::class.javaObjectType,
			emptySet(),
			"width"
		)

	private val booleanAdapter =
		moshi.adapter<Boolean?>(
			Boolean::class.javaObjectType,
			emptySet(),
			"isAvailableForLoggedIn"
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

	override fun fromJson(reader: JsonReader): NetworkAccountContent? {
		reader.beginObject()
		var title: String? = null
		var link: String? = null
		var pictureURL: String? = null
		var width: Int? = null
		var height: Int? = null
		var type: Int? = null
		var isAvailableForLoggedIn: Boolean? = null
		var isAvailableForLoggedOut: Boolean? = null
		var customData: Map<String, Any>? = null
		// A repeated key overwrites the earlier value, and a key that never appears leaves its
		// local at null.
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}

				0 -> title = stringAdapter.fromJson(reader)
				1 -> link = stringAdapter.fromJson(reader)
				2 -> pictureURL = stringAdapter.fromJson(reader)
				3 -> width = integerAdapter.fromJson(reader)
				4 -> height = integerAdapter.fromJson(reader)
				5 -> type = integerAdapter.fromJson(reader)
				6 -> isAvailableForLoggedIn = booleanAdapter.fromJson(reader)
				7 -> isAvailableForLoggedOut = booleanAdapter.fromJson(reader)
				8 -> customData = customDataAdapter.fromJson(reader)
			}
		}
		reader.endObject()
		return NetworkAccountContent(
			title = title,
			link = link,
			pictureURL = pictureURL,
			width = width,
			height = height,
			type = type,
			isAvailableForLoggedIn = isAvailableForLoggedIn,
			isAvailableForLoggedOut = isAvailableForLoggedOut,
			customData = customData
		)
	}

	/**
	 * Every name is written even when its value is null; whether that null shows in the output
	 * follows the writer's serializeNulls setting.
	 */
	override fun toJson(writer: JsonWriter, value_: NetworkAccountContent?) {
		if (value_ == null) {
			throw NullPointerException(
				"value_ was null! Wrap in .nullSafe() to write nullable values."
			)
		}
		writer.beginObject()
		writer.name("title")
		stringAdapter.toJson(writer, value_.title)
		writer.name("link")
		stringAdapter.toJson(writer, value_.link)
		writer.name("pictureURL")
		stringAdapter.toJson(writer, value_.pictureURL)
		writer.name("width")
		integerAdapter.toJson(writer, value_.width)
		writer.name("height")
		integerAdapter.toJson(writer, value_.height)
		writer.name("type")
		integerAdapter.toJson(writer, value_.type)
		writer.name("isAvailableForLoggedIn")
		booleanAdapter.toJson(writer, value_.isAvailableForLoggedIn)
		writer.name("isAvailableForLoggedOut")
		booleanAdapter.toJson(writer, value_.isAvailableForLoggedOut)
		writer.name("customData")
		customDataAdapter.toJson(writer, value_.customData)
		writer.endObject()
	}

	/**
	 * 43 is only the starting buffer capacity, equal to the 21+21+1 characters of
	 * "GeneratedJsonAdapter(NetworkAccountContent)".
	 */
	override fun toString(): String =
		buildString(43) {
			append("GeneratedJsonAdapter(").append("NetworkAccountContent").append(')')
		}
}
