/*
 * Converts the NetworkSearchPrediction wrapper to and from JSON. Its single categories key holds
 * an array decoded element by element through a List adapter that Moshi builds for
 * NetworkSearchPredictionCategory. Unknown keys are skipped, and a missing or null categories
 * value leaves the property null.
 */
package com.obvador.app.platform.data.network.api.product.search.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkSearchPredictionJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkSearchPrediction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("categories")

  /**
   * The parameterized List<NetworkSearchPredictionCategory> type makes Moshi return a collection
   * adapter that hands each element to the category adapter.
   */
  private val nullableListOfNetworkSearchPredictionCategoryAdapter:
      JsonAdapter<List<NetworkSearchPredictionCategory>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java,
              NetworkSearchPredictionCategory::class.java), emptySet(), "categories")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("NetworkSearchPrediction").append(')')
  }

  override fun fromJson(reader: JsonReader): NetworkSearchPrediction {
    var categories: List<NetworkSearchPredictionCategory>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If categories appears more than once, the last occurrence wins, because each match
        // overwrites the local.
        0 -> categories = nullableListOfNetworkSearchPredictionCategoryAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkSearchPrediction(
        categories = categories
    )
  }

  override fun toJson(writer: JsonWriter, value: NetworkSearchPrediction?) {
    if (value == null) {
      // Rejects null input; wrap this adapter in nullSafe to write a null wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    nullableListOfNetworkSearchPredictionCategoryAdapter.toJson(writer, value.categories)
    writer.endObject()
  }
}
