/*
 * Converts NetworkRewardDetails to and from JSON objects with Moshi's streaming reader and writer.
 * Reading matches each key against the options table and decodes every value with one shared
 * nullable String adapter. It also records which keys appeared, then assigns only those to a fresh
 * instance, so absent keys keep the class defaults. Writing emits all three names in a fixed order
 * and passes each value, null or not, to the same string adapter.
 */
package com.obvador.app.platform.data.network.api.product.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkRewardDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkRewardDetails>() {
  /**
   * Index order must match the when branches in fromJson: 0 is code, 1 is pricePerUnit and 2 is
   * title.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "pricePerUnit", "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("NetworkRewardDetails").append(')')
  }

  override fun fromJson(reader: JsonReader): NetworkRewardDetails {
    var code: String? = null
    var pricePerUnit: String? = null
    var title: String? = null
    // The _set flags tell a missing key from one sent as null. For example, {"code":null} sets
    // code_set, so result.code is assigned null.
    var code_set = false
    var pricePerUnit_set = false
    var title_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            code = nullableStringAdapter.fromJson(reader)
            code_set = true
        }
        1 -> {
            pricePerUnit = nullableStringAdapter.fromJson(reader)
            pricePerUnit_set = true
        }
        2 -> {
            title = nullableStringAdapter.fromJson(reader)
            title_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects or arrays included, so the next
          // hasNext lands on the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The no-arg constructor yields all-null properties, and the assignments below run only for
    // keys seen in the input.
    val result = NetworkRewardDetails()
    if (code_set) {
      result.code = code
    }
    if (pricePerUnit_set) {
      result.pricePerUnit = pricePerUnit
    }
    if (title_set) {
      result.title = title
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: NetworkRewardDetails?) {
    if (value == null) {
      // Null input is rejected rather than written, so callers needing nullable output must wrap
      // this adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("pricePerUnit")
    nullableStringAdapter.toJson(writer, value.pricePerUnit)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
