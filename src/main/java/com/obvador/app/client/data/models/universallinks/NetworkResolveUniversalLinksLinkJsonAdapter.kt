/*
 * Converts NetworkResolveUniversalLinksLink to and from a JSON object with Moshi's streaming API.
 * A type string and a nested data object are read in any order into nullable locals. The nested
 * object is passed to the adapter Moshi resolves for NetworkResolveUniversalLinksLinkData, so the
 * whole link tree is parsed in one pass. Writing emits type then data.
 */
package com.obvador.app.client.data.models.universallinks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NetworkResolveUniversalLinksLinkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkResolveUniversalLinksLink>() {

  /**
   * Index 0 maps to type and index 1 to data in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("type", "data")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * Nested data is handled by the adapter Moshi resolves for the data class, so its keys and
   * skipping rules are applied there.
   */
  private val dataAdapter: JsonAdapter<NetworkResolveUniversalLinksLinkData?> =
      moshi.adapter(NetworkResolveUniversalLinksLinkData::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): NetworkResolveUniversalLinksLink {
    var type: String? = null
    var data: NetworkResolveUniversalLinksLinkData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unrecognised key returns -1, and its value is skipped whole, even when it is a nested
      // object.
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader)
        1 -> data = dataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkResolveUniversalLinksLink(
        type = type,
        data = data,
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkResolveUniversalLinksLink?) {
    // A null link is rejected here; only a nullSafe() wrapper can write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * 54 is the exact length: 21 prefix characters, 32 for the class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("NetworkResolveUniversalLinksLink").append(')') }
}
