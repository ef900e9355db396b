/*
 * Converts NetworkAccountContentWrapper to and from JSON, reading the content and profile keys in
 * any order and writing them in that fixed order. List and profile parsing go to delegate adapters
 * resolved from Moshi once at construction.
 */
package com.obvador.platform.component.account.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class NetworkAccountContentWrapperJsonAdapter(moshi: Moshi) :
	JsonAdapter<NetworkAccountContentWrapper>() {
	private val options =
		JsonReader.Options.of(
			"content",
			"profile",
		)

	/**
	 * Moshi builds a list adapter that parses each array element with the adapter it holds for
	 * NetworkAccountContent.
	 */
	private val contentAdapter =
		moshi.adapter<List<NetworkAccountContent>?>(
			Types.newParameterizedType(
				List::class.java,
				NetworkAccountContent::class.java
			),
			emptySet(),
			"content"
		)

	private val profileAdapter =
		moshi.adapter<NetworkProfile?>(
			NetworkProfile::class.java,
			emptySet(),
			"profile",
		)

	override fun fromJson(reader: JsonReader): NetworkAccountContentWrapper? {
		reader.beginObject()
		var content: List<NetworkAccountContent>? = null
		var profile: NetworkProfile? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}

				0 -> content = contentAdapter.fromJson(reader)
				1 -> profile = profileAdapter.fromJson(reader)
			}
		}
		reader.endObject()
		return NetworkAccountContentWrapper(
			content = content,
			profile = profile
		)
	}

	override fun toJson(writer: JsonWriter, value_: NetworkAccountContentWrapper?) {
		if (value_ == null) {
			throw NullPointerException(
				"value_ was null! Wrap in .nullSafe() to write nullable values."
			)
		}
		writer.beginObject()
		writer.name("content")
		contentAdapter.toJson(writer, value_.content)
		writer.name("profile")
		profileAdapter.toJson(writer, value_.profile)
		writer.endObject()
	}

	/**
	 * 50 presizes the buffer to the length of
	 * "GeneratedJsonAdapter(NetworkAccountContentWrapper)": 21+28+1.
	 */
	override fun toString(): String =
		buildString(50) {
			append("GeneratedJsonAdapter(").append("NetworkAccountContentWrapper").append(')')
		}
}
