/*
 * Converts NetworkLookbookHotspot objects to and from JSON with Moshi. The class is built with a
 * no-argument constructor and mutable properties. So fromJson first gathers each value into a
 * local with a matching _set flag, then copies onto a new instance only the values whose keys
 * appeared. toJson writes the five properties in a fixed order.
 */
package com.obvador.app.platform.data.network.api.product.lookbook.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkLookbookHotspotJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkLookbookHotspot>() {
  /**
   * Indices 0 to 4 in this list are the case numbers in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("colorGroupId", "externalId",
      "productId", "x", "y")

  /**
   * This adapter is shared by colorGroupId and externalId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "colorGroupId")

  /**
   * This adapter is shared by productId, x and y.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "productId")

  /**
   * 44 is the exact length of the text built here: 21 + 22 + 1 characters.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("NetworkLookbookHotspot").append(')')
  }

  override fun fromJson(reader: JsonReader): NetworkLookbookHotspot {
    var colorGroupId: String? = null
    var productId: Int? = null
    var x: Int? = null
    var y: Int? = null
    var externalId: String? = null
    // A flag tells an absent key apart from one present with JSON null: both leave the local null,
    // but only the present one is assigned below.
    var colorGroupId_set = false
    var externalId_set = false
    var productId_set = false
    var x_set = false
    var y_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          colorGroupId = nullableStringAdapter.fromJson(reader)
          colorGroupId_set = true
        }
        1 -> {
          externalId = nullableStringAdapter.fromJson(reader)
          externalId_set = true
        }
        2 -> {
          productId = nullableIntAdapter.fromJson(reader)
          productId_set = true
        }
        3 -> {
          x = nullableIntAdapter.fromJson(reader)
          x_set = true
        }
        4 -> {
          y = nullableIntAdapter.fromJson(reader)
          y_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"x":5} sets only x_set, so result.x becomes 5 and the other four properties
    // keep their initializer value, null.
    val result = NetworkLookbookHotspot()
    if (colorGroupId_set) {
      result.colorGroupId = colorGroupId
    }
    if (externalId_set) {
      result.externalId = externalId
    }
    if (productId_set) {
      result.productId = productId
    }
    if (x_set) {
      result.x = x
    }
    if (y_set) {
      result.y = y
    }
    return result
  }

  /**
   * A null top-level value throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: NetworkLookbookHotspot?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("colorGroupId")
    nullableStringAdapter.toJson(writer, value_.colorGroupId)
    writer.name("externalId")
    nullableStringAdapter.toJson(writer, value_.externalId)
    writer.name("productId")
    nullableIntAdapter.toJson(writer, value_.productId)
    writer.name("x")
    nullableIntAdapter.toJson(writer, value_.x)
    writer.name("y")
    nullableIntAdapter.toJson(writer, value_.y)
    writer.endObject()
  }
}
