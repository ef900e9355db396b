/*
 * Reads and writes HotTopicNetworkCreateAccountEpsilonData as a JSON object whose two string keys,
 * profileId and cardNumber, are both required. One string adapter from Moshi serves both fields.
 * fromJson throws on an explicit null as soon as it is read, and on a missing key only after the
 * object closes, while unknown keys are skipped.
 */
package com.obvador.app.client.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HotTopicNetworkCreateAccountEpsilonDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<HotTopicNetworkCreateAccountEpsilonData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("profileId", "cardNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "profileId")

  override fun fromJson(reader: JsonReader): HotTopicNetworkCreateAccountEpsilonData {
    var profileId: String? = null
    var cardNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> profileId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("profileId", "profileId", reader)

        1 -> cardNumber = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cardNumber", "cardNumber", reader)

        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps its last value; if both keys are missing, the profileId error is raised
    // first.
    return HotTopicNetworkCreateAccountEpsilonData(
        profileId = profileId ?: throw Util.missingProperty("profileId", "profileId", reader),
        cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: HotTopicNetworkCreateAccountEpsilonData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profileId")
    stringAdapter.toJson(writer, value.profileId)
    writer.name("cardNumber")
    stringAdapter.toJson(writer, value.cardNumber)
    writer.endObject()
  }

  /**
   * Capacity 61 is 21 for "GeneratedJsonAdapter(", plus 39 for the class name, plus 1 for ')'.
   */
  override fun toString(): String = buildString(61) { append("GeneratedJsonAdapter(").append(
      "HotTopicNetworkCreateAccountEpsilonData").append(')') }
}
