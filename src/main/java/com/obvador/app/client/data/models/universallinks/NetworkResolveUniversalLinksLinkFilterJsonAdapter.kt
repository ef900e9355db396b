/*
 * Converts NetworkResolveUniversalLinksLinkFilter to and from a JSON object with Moshi's streaming
 * API. fromJson scans the keys in any order, stores id through a string adapter and values through
 * a list adapter, then builds the filter after the object closes. toJson writes id and then
 * values. Keys other than these two are skipped while reading.
 */
package com.obvador.app.client.data.models.universallinks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class NetworkResolveUniversalLinksLinkFilterJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkResolveUniversalLinksLinkFilter>() {

  /**
   * Index 0 is id and index 1 is values; this order must match the when branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "values")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Parameterized as List<String>, so a JSON array is read element by element with Moshi's String
   * handling into the values list.
   */
  private val valuesAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "values")

  override fun fromJson(reader: JsonReader): NetworkResolveUniversalLinksLinkFilter {
    var id: String? = null
    var values: List<String?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key is missing, its local stays null and the filter is built with null there; unknown
      // keys return -1 and are skipped along with their values.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> values = valuesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkResolveUniversalLinksLinkFilter(
        id = id,
        values = values,
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkResolveUniversalLinksLinkFilter?) {
    // A null filter is rejected, so nullable output requires the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("values")
    valuesAdapter.toJson(writer, value_.values)
    writer.endObject()
  }

  /**
   * 60 equals 21 prefix characters plus 38 for the class name plus the closing parenthesis.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("NetworkResolveUniversalLinksLinkFilter").append(')') }
}
