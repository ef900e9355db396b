/*
 * Moshi adapter that turns a JSON object into NetworkWishlistItemIds and writes one back. fromJson
 * collects the two string fields into locals in whatever order they arrive and skips other keys.
 * It builds the object only after the closing brace. toJson writes both keys in a fixed order, and
 * one string adapter serves both fields.
 */
package com.obvador.platform.component.wishlist.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NetworkWishlistItemIdsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkWishlistItemIds>() {
  /**
   * selectName returns the position in this list: "productId" gives 0, "listingId" gives 1, and
   * any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId", "listingId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  override fun fromJson(reader: JsonReader): NetworkWishlistItemIds? {
    var productId: String? = null
    var listingId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> productId = stringAdapter.fromJson(reader)
        1 -> listingId = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkWishlistItemIds(
        productId = productId,
        listingId = listingId
    )
  }

  override fun toJson(writer: JsonWriter, value: NetworkWishlistItemIds?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    stringAdapter.toJson(writer, value.productId)
    writer.name("listingId")
    stringAdapter.toJson(writer, value.listingId)
    writer.endObject()
  }

  /**
   * The capacity of 44 is the exact length of the result: 21 characters of
   * "GeneratedJsonAdapter(", 22 of the class name and 1 for ")".
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("NetworkWishlistItemIds").append(')') }
}
