/*
 * Converts JSON objects to and from NetworkOrderItem for Moshi. fromJson reads each known key into
 * a local value and a matching Set flag, and skips unknown keys. It then builds the item with the
 * no-argument constructor and copies over only the flagged values, so absent keys keep the class
 * defaults. toJson writes all fourteen properties in a fixed order through three shared nullable
 * adapters for strings, integers and floats.
 */
package com.obvador.app.platform.data.network.api.order.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkOrderItemJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkOrderItem>() {
  /**
   * selectName returns a key's position in this list, so each index must match its branch in
   * fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("colorGroupId", "eanCode", "externalID", "id", "mpnCode",
      "note", "price", "productID", "productSizeID", "productTitle", "quantity", "size", "sku",
      "vatAmount")

  /**
   * One instance serves every String property, not just colorGroupId; a JSON null reads as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "colorGroupId")

  /**
   * javaObjectType asks for the boxed Integer adapter so the value may be null; it is used for id,
   * productID, productSizeID and quantity.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Boxed Float adapter shared by price and vatAmount.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType,
      emptySet(), "price")

  override fun toString(): String = "GeneratedJsonAdapter(NetworkOrderItem)"

  /**
   * beginObject throws if the next JSON value is not an object, so a JSON null here is an error
   * unless the adapter is wrapped with nullSafe.
   */
  override fun fromJson(reader: JsonReader): NetworkOrderItem? {
    reader.beginObject()
    var colorGroupIdValue: String? = null
    var eanCodeValue: String? = null
    var externalIDValue: String? = null
    var idValue: Int? = null
    var mpnCodeValue: String? = null
    var noteValue: String? = null
    var priceValue: Float? = null
    var productIDValue: Int? = null
    var productSizeIDValue: Int? = null
    var productTitleValue: String? = null
    var quantityValue: Int? = null
    var sizeValue: String? = null
    var skuValue: String? = null
    var vatAmountValue: Float? = null
    // Track which properties were present in the JSON, even when their value is null
    var colorGroupIdSet = false
    var eanCodeSet = false
    var externalIDSet = false
    var idSet = false
    var mpnCodeSet = false
    var noteSet = false
    var priceSet = false
    var productIDSet = false
    var productSizeIDSet = false
    var productTitleSet = false
    var quantitySet = false
    var sizeSet = false
    var skuSet = false
    var vatAmountSet = false
    // A key repeated in the JSON is read each time, and the last value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          colorGroupIdValue = nullableStringAdapter.fromJson(reader)
          colorGroupIdSet = true
        }
        1 -> {
          eanCodeValue = nullableStringAdapter.fromJson(reader)
          eanCodeSet = true
        }
        2 -> {
          externalIDValue = nullableStringAdapter.fromJson(reader)
          externalIDSet = true
        }
        3 -> {
          idValue = nullableIntAdapter.fromJson(reader)
          idSet = true
        }
        4 -> {
          mpnCodeValue = nullableStringAdapter.fromJson(reader)
          mpnCodeSet = true
        }
        5 -> {
          noteValue = nullableStringAdapter.fromJson(reader)
          noteSet = true
        }
        6 -> {
          priceValue = nullableFloatAdapter.fromJson(reader)
          priceSet = true
        }
        7 -> {
          productIDValue = nullableIntAdapter.fromJson(reader)
          productIDSet = true
        }
        8 -> {
          productSizeIDValue = nullableIntAdapter.fromJson(reader)
          productSizeIDSet = true
        }
        9 -> {
          productTitleValue = nullableStringAdapter.fromJson(reader)
          productTitleSet = true
        }
        10 -> {
          quantityValue = nullableIntAdapter.fromJson(reader)
          quantitySet = true
        }
        11 -> {
          sizeValue = nullableStringAdapter.fromJson(reader)
          sizeSet = true
        }
        12 -> {
          skuValue = nullableStringAdapter.fromJson(reader)
          skuSet = true
        }
        13 -> {
          vatAmountValue = nullableFloatAdapter.fromJson(reader)
          vatAmountSet = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Building through the no-argument constructor lets its initial values stand for keys the JSON
    // lacked.
    val result = NetworkOrderItem()
    if (colorGroupIdSet) result.colorGroupId = colorGroupIdValue
    if (eanCodeSet) result.eanCode = eanCodeValue
    if (externalIDSet) result.externalID = externalIDValue
    // Example: {"id": null} sets id to null, while {} leaves id at 0 from the class.
    if (idSet) result.id = idValue
    if (mpnCodeSet) result.mpnCode = mpnCodeValue
    if (noteSet) result.note = noteValue
    if (priceSet) result.price = priceValue
    if (productIDSet) result.productID = productIDValue
    if (productSizeIDSet) result.productSizeID = productSizeIDValue
    if (productTitleSet) result.productTitle = productTitleValue
    if (quantitySet) result.quantity = quantityValue
    if (sizeSet) result.size = sizeValue
    if (skuSet) result.sku = skuValue
    if (vatAmountSet) result.vatAmount = vatAmountValue
    return result
  }

  /**
   * Writes every key even when the property is null; whether a null pair appears in the output
   * depends on the writer's serializeNulls setting. A null item throws instead of writing JSON
   * null.
   */
  override fun toJson(writer: JsonWriter, value: NetworkOrderItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("colorGroupId")
    nullableStringAdapter.toJson(writer, value.colorGroupId)
    writer.name("eanCode")
    nullableStringAdapter.toJson(writer, value.eanCode)
    writer.name("externalID")
    nullableStringAdapter.toJson(writer, value.externalID)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("mpnCode")
    nullableStringAdapter.toJson(writer, value.mpnCode)
    writer.name("note")
    nullableStringAdapter.toJson(writer, value.note)
    writer.name("price")
    nullableFloatAdapter.toJson(writer, value.price)
    writer.name("productID")
    nullableIntAdapter.toJson(writer, value.productID)
    writer.name("productSizeID")
    nullableIntAdapter.toJson(writer, value.productSizeID)
    writer.name("productTitle")
    nullableStringAdapter.toJson(writer, value.productTitle)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value.quantity)
    writer.name("size")
    nullableStringAdapter.toJson(writer, value.size)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value.sku)
    writer.name("vatAmount")
    nullableFloatAdapter.toJson(writer, value.vatAmount)
    writer.endObject()
  }
}
