/*
 * Converts NetworkSearchPredictionV1 to and from JSON, where the only known key is value, an array
 * of NetworkSearchPredictionValue. Reading skips other keys and passes null to the constructor
 * when value is missing or null. Writing always emits the value name and delegates the list to a
 * Moshi-built collection adapter.
 */
package com.obvador.app.platform.data.network.api.product.search.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkSearchPredictionV1JsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkSearchPredictionV1>() {
  /**
   * With a single option, selectName returns 0 for value and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val nullableListOfNetworkSearchPredictionValueAdapter:
      JsonAdapter<List<NetworkSearchPredictionValue>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java,
              NetworkSearchPredictionValue::class.java), emptySet(), "value")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("NetworkSearchPredictionV1").append(')')
  }

  override fun fromJson(reader: JsonReader): NetworkSearchPredictionV1 {
    var value: List<NetworkSearchPredictionValue>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each element is decoded inside the list adapter by the adapter Moshi supplies for
        // NetworkSearchPredictionValue, not in this loop.
        0 -> value = nullableListOfNetworkSearchPredictionValueAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkSearchPredictionV1(
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value: NetworkSearchPredictionV1?) {
    if (value == null) {
      // Null input throws; nullSafe is required to write a null wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableListOfNetworkSearchPredictionValueAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
