/*
 * Converts NetworkProductColor to and from JSON with Moshi, matching each of twelve keys by its
 * position in a fixed name table. Reading collects each value together with a flag saying whether
 * its key appeared, then copies only flagged values onto a freshly constructed object, so absent
 * keys keep the class defaults. Writing emits every property in a fixed order, handing each value
 * to one of three shared adapters for strings, ints and floats. The JSON key color always stands
 * for the shortTitle property.
 */
package com.obvador.app.platform.data.network.api.product.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class NetworkProductColorJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkProductColor>() {

  /**
   * Index order here is the contract with the when branches in fromJson: selectName returns a
   * position in this list, so inserting or reordering a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "externalID", "hexCode", "id", "imageUrl", "price", "productID", "color", "sortIndex",
    "specialPrice", "thumbnailUrl", "title", "titleProduct"
  )

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "externalID")

  /**
   * The boxed javaObjectType is requested so the returned adapter accepts JSON null, where the
   * primitive Int adapter would throw on null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
    moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  private val nullableFloatAdapter: JsonAdapter<Float?> =
    moshi.adapter(Float::class.javaObjectType, emptySet(), "price")

  override fun toString(): String {
    return "GeneratedJsonAdapter(NetworkProductColor)"
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): NetworkProductColor {
    // Each value has a companion Set flag because null alone cannot tell an explicit JSON null
    // apart from a missing key.
    var externalID: String? = null
    var externalIDSet = false
    var hexCode: String? = null
    var hexCodeSet = false
    var id: Int? = null
    var idSet = false
    var imageUrl: String? = null
    var imageUrlSet = false
    var price: Float? = null
    var priceSet = false
    var productID: Int? = null
    var productIDSet = false
    var shortTitle: String? = null
    var shortTitleSet = false
    var sortIndex: Int? = null
    var sortIndexSet = false
    var specialPrice: Float? = null
    var specialPriceSet = false
    var thumbnailUrl: String? = null
    var thumbnailUrlSet = false
    var title: String? = null
    var titleSet = false
    var titleProduct: String? = null
    var titleProductSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names yield -1, and a repeated name simply overwrites the earlier value, so the
      // last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          externalID = nullableStringAdapter.fromJson(reader)
          externalIDSet = true
        }
        1 -> {
          hexCode = nullableStringAdapter.fromJson(reader)
          hexCodeSet = true
        }
        2 -> {
          id = nullableIntAdapter.fromJson(reader)
          idSet = true
        }
        3 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          imageUrlSet = true
        }
        4 -> {
          price = nullableFloatAdapter.fromJson(reader)
          priceSet = true
        }
        5 -> {
          productID = nullableIntAdapter.fromJson(reader)
          productIDSet = true
        }
        6 -> {
          shortTitle = nullableStringAdapter.fromJson(reader)
          shortTitleSet = true
        }
        7 -> {
          sortIndex = nullableIntAdapter.fromJson(reader)
          sortIndexSet = true
        }
        8 -> {
          specialPrice = nullableFloatAdapter.fromJson(reader)
          specialPriceSet = true
        }
        9 -> {
          thumbnailUrl = nullableStringAdapter.fromJson(reader)
          thumbnailUrlSet = true
        }
        10 -> {
          title = nullableStringAdapter.fromJson(reader)
          titleSet = true
        }
        11 -> {
          titleProduct = nullableStringAdapter.fromJson(reader)
          titleProductSet = true
        }
        -1 -> {
          // Unrecognized keys and their values, including nested objects or arrays, are consumed
          // and discarded so reading can continue.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only names present in the JSON overwrite the class defaults
    val result = NetworkProductColor()
    // For example, {"color":"Red","price":null} sets shortTitle to Red and price to null, while
    // id, productID and sortIndex stay at their default 0.
    if (externalIDSet) result.externalID = externalID
    if (hexCodeSet) result.hexCode = hexCode
    if (idSet) result.id = id
    if (imageUrlSet) result.imageUrl = imageUrl
    if (priceSet) result.price = price
    if (productIDSet) result.productID = productID
    if (shortTitleSet) result.shortTitle = shortTitle
    if (sortIndexSet) result.sortIndex = sortIndex
    if (specialPriceSet) result.specialPrice = specialPrice
    if (thumbnailUrlSet) result.thumbnailUrl = thumbnailUrl
    if (titleSet) result.title = title
    if (titleProductSet) result.titleProduct = titleProduct
    return result
  }

  /**
   * Writes all twelve keys in a fixed order, and a null property is dropped along with its name
   * unless the writer serializes nulls.
   */
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: NetworkProductColor?) {
    // A null root value is refused outright rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("externalID")
    nullableStringAdapter.toJson(writer, value.externalID)
    writer.name("hexCode")
    nullableStringAdapter.toJson(writer, value.hexCode)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("price")
    nullableFloatAdapter.toJson(writer, value.price)
    writer.name("productID")
    nullableIntAdapter.toJson(writer, value.productID)
    // shortTitle goes out under the key color, mirroring how fromJson reads it.
    writer.name("color")
    nullableStringAdapter.toJson(writer, value.shortTitle)
    writer.name("sortIndex")
    nullableIntAdapter.toJson(writer, value.sortIndex)
    writer.name("specialPrice")
    nullableFloatAdapter.toJson(writer, value.specialPrice)
    writer.name("thumbnailUrl")
    nullableStringAdapter.toJson(writer, value.thumbnailUrl)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("titleProduct")
    nullableStringAdapter.toJson(writer, value.titleProduct)
    writer.endObject()
  }
}
