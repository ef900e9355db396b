/*
 * Converts NetworkSearchPredictionCategory to and from JSON, including a parent that is itself a
 * category. Reading walks the object key by key. Strings are decoded with one shared nullable
 * String adapter, and the parent with a category adapter obtained from Moshi, which recurses once
 * per nested parent level. Writing emits all four names in a fixed order and hands the parent back
 * to that same adapter type.
 */
package com.obvador.app.platform.data.network.api.product.search.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkSearchPredictionCategoryJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkSearchPredictionCategory>() {
  /**
   * Positions map to the when branches in fromJson; index 2 is the wire name deeplinkURL, which is
   * stored into deeplinkUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "deeplinkURL",
      "parent")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Requested from Moshi for this same class, so a chain like {"parent":{"parent":{...}}} is
   * decoded by one nested call per level.
   */
  private val nullableNetworkSearchPredictionCategoryAdapter:
      JsonAdapter<NetworkSearchPredictionCategory?> =
          moshi.adapter(NetworkSearchPredictionCategory::class.java, emptySet(), "parent")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("NetworkSearchPredictionCategory").append(')')
  }

  override fun fromJson(reader: JsonReader): NetworkSearchPredictionCategory {
    var id: String? = null
    var title: String? = null
    var deeplinkUrl: String? = null
    // No presence flags are kept here: a missing key and an explicit null both reach the
    // constructor as null.
    var parent: NetworkSearchPredictionCategory? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> deeplinkUrl = nullableStringAdapter.fromJson(reader)
        3 -> parent = nullableNetworkSearchPredictionCategoryAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader on the next key, so extra fields
          // in the payload do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkSearchPredictionCategory(
        id = id,
        title = title,
        deeplinkUrl = deeplinkUrl,
        parent = parent
    )
  }

  override fun toJson(writer: JsonWriter, value: NetworkSearchPredictionCategory?) {
    if (value == null) {
      // Null is rejected here; this adapter must be wrapped in nullSafe to write a null category.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("deeplinkURL")
    nullableStringAdapter.toJson(writer, value.deeplinkUrl)
    writer.name("parent")
    nullableNetworkSearchPredictionCategoryAdapter.toJson(writer, value.parent)
    writer.endObject()
  }
}
