/*
 * Moshi adapter that reads a JSON object into a NetworkWishlistItem and writes one back out.
 * fromJson walks the object key by key and matches each name against the options table. It hands
 * the value to the adapter for that type and keeps it in a local. Names not in the table are
 * skipped, and keys that never appear leave their field null. The item is built only after the
 * closing brace. toJson writes all thirteen keys in a fixed order, and both directions use
 * "productSizes" as the key for sizeList.
 */
package com.obvador.platform.component.wishlist.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class NetworkWishlistItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkWishlistItem>() {
  /**
   * Order matters, because selectName returns the position in this list and the when branches in
   * fromJson depend on it; for example, "price" is 7 and "productSizes" is 12. A new key has to be
   * appended here and given a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "externalID",
      "compatibility", "colorGroupID", "brand", "title", "thumbnailUrl", "price", "specialPrice",
      "isInStock", "relatedProductIDs", "relatedExternalProductIDs", "productSizes")

  /**
   * Shared by the six String fields: id, externalID, colorGroupID, brand, title and thumbnailUrl.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val compatibilityAdapter: JsonAdapter<NetworkWishlistCompatibility?> =
      moshi.adapter(NetworkWishlistCompatibility::class.java, emptySet(), "compatibility")

  /**
   * javaObjectType asks for the boxed Float, which matches the nullable property; price and
   * specialPrice share this adapter.
   */
  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "price")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isInStock")

  /**
   * The element type is the boxed Integer, which matches List<Int> in the model.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "relatedProductIDs")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "relatedExternalProductIDs")

  private val nullableListOfNetworkWishlistItemSizeAdapter:
      JsonAdapter<List<NetworkWishlistItemSize>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java,
          NetworkWishlistItemSize::class.java), emptySet(), "sizeList")

  override fun fromJson(reader: JsonReader): NetworkWishlistItem? {
    var id: String? = null
    var externalID: String? = null
    var compatibility: NetworkWishlistCompatibility? = null
    var colorGroupID: String? = null
    var brand: String? = null
    var title: String? = null
    var thumbnailUrl: String? = null
    var price: Float? = null
    var specialPrice: Float? = null
    var isInStock: Boolean? = null
    var relatedProductIDs: List<Int>? = null
    var relatedExternalProductIDs: List<String>? = null
    var sizeList: List<NetworkWishlistItemSize>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Values are taken in whatever order the keys appear, and a repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> externalID = stringAdapter.fromJson(reader)
        2 -> compatibility = compatibilityAdapter.fromJson(reader)
        3 -> colorGroupID = stringAdapter.fromJson(reader)
        4 -> brand = stringAdapter.fromJson(reader)
        5 -> title = stringAdapter.fromJson(reader)
        6 -> thumbnailUrl = stringAdapter.fromJson(reader)
        7 -> price = floatAdapter.fromJson(reader)
        8 -> specialPrice = floatAdapter.fromJson(reader)
        9 -> isInStock = booleanAdapter.fromJson(reader)
        10 -> relatedProductIDs = nullableListOfIntAdapter.fromJson(reader)
        11 -> relatedExternalProductIDs = nullableListOfStringAdapter.fromJson(reader)
        12 -> sizeList = nullableListOfNetworkWishlistItemSizeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone leaves the value pending. skipValue consumes it, nested objects or
          // arrays included, so the next hasNext check lands on a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so even an empty object {} yields an item with every property null.
    return NetworkWishlistItem(
        id = id,
        externalID = externalID,
        compatibility = compatibility,
        colorGroupID = colorGroupID,
        brand = brand,
        title = title,
        thumbnailUrl = thumbnailUrl,
        price = price,
        specialPrice = specialPrice,
        isInStock = isInStock,
        relatedProductIDs = relatedProductIDs,
        relatedExternalProductIDs = relatedExternalProductIDs,
        sizeList = sizeList
    )
  }

  override fun toJson(writer: JsonWriter, value: NetworkWishlistItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, and sizeList goes under
    // "productSizes" so the output reads back through fromJson.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("externalID")
    stringAdapter.toJson(writer, value.externalID)
    writer.name("compatibility")
    compatibilityAdapter.toJson(writer, value.compatibility)
    writer.name("colorGroupID")
    stringAdapter.toJson(writer, value.colorGroupID)
    writer.name("brand")
    stringAdapter.toJson(writer, value.brand)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("thumbnailUrl")
    stringAdapter.toJson(writer, value.thumbnailUrl)
    writer.name("price")
    floatAdapter.toJson(writer, value.price)
    writer.name("specialPrice")
    floatAdapter.toJson(writer, value.specialPrice)
    writer.name("isInStock")
    booleanAdapter.toJson(writer, value.isInStock)
    writer.name("relatedProductIDs")
    nullableListOfIntAdapter.toJson(writer, value.relatedProductIDs)
    writer.name("relatedExternalProductIDs")
    nullableListOfStringAdapter.toJson(writer, value.relatedExternalProductIDs)
    writer.name("productSizes")
    nullableListOfNetworkWishlistItemSizeAdapter.toJson(writer, value.sizeList)
    writer.endObject()
  }

  /**
   * The capacity of 41 is the exact length of the result: 21 characters of
   * "GeneratedJsonAdapter(", 19 of "NetworkWishlistItem" and 1 for ")".
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("NetworkWishlistItem").append(')') }
}
