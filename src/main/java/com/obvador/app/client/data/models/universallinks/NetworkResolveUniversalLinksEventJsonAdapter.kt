/*
 * Converts NetworkResolveUniversalLinksEvent to and from a JSON object with Moshi's streaming
 * reader and writer. Reading fills three nullable locals from whichever known keys appear, in any
 * order, and builds the event once the object closes. Writing emits the three keys in a fixed
 * order. One shared string adapter handles every field in both directions.
 */
package com.obvador.app.client.data.models.universallinks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NetworkResolveUniversalLinksEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkResolveUniversalLinksEvent>() {

  /**
   * The key order here fixes the indices that selectName returns: 0 is name, 1 is referralType and
   * 2 is referralData, so reordering these strings breaks the when branches below.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("name", "referralType", "referralData")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  override fun fromJson(reader: JsonReader): NetworkResolveUniversalLinksEvent {
    var name: String? = null
    var referralType: String? = null
    var referralData: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that never appears leaves its local null, and a repeated key keeps its last value;
      // selectName returns -1 for any other key.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader)
        1 -> referralType = stringAdapter.fromJson(reader)
        2 -> referralData = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkResolveUniversalLinksEvent(
        name = name,
        referralType = referralType,
        referralData = referralData,
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkResolveUniversalLinksEvent?) {
    // A null top-level value is rejected here, so callers that must write null need to wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("referralType")
    stringAdapter.toJson(writer, value_.referralType)
    writer.name("referralData")
    stringAdapter.toJson(writer, value_.referralData)
    writer.endObject()
  }

  /**
   * The capacity of 55 is the exact length of the result: 21 characters of prefix, 33 of class
   * name and 1 closing parenthesis, so the builder never grows.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("NetworkResolveUniversalLinksEvent").append(')') }
}
