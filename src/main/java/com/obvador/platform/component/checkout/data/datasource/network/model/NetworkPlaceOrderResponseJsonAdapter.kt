/*
 * Converts NetworkPlaceOrderResponse to and from JSON with Moshi. fromJson walks the object's keys
 * in any order and routes each known name through one of three sub-adapters that are built once in
 * the constructor. It then builds the response from local variables. toJson writes all six fields
 * back in a fixed order. No field is required, so an empty object yields a response whose fields
 * are all null.
 */
package com.obvador.platform.component.checkout.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("VariableNaming", "MaxLineLength")
internal class NetworkPlaceOrderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkPlaceOrderResponse>() {
  /**
   * Position in this list is what selectName returns and must match the when branches in fromJson;
   * for example "tax" gives 4, and any unknown key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "subtotalPrice", "totalPrice",
      "deliveryCost", "tax", "customData")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * One adapter serves all four price fields. The boxed Float type is requested so it lines up
   * with the nullable Float? properties, and the last argument only names a field for Moshi's
   * error reporting.
   */
  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
      "subtotalPrice")

  private val mapAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "customData")

  /**
   * Capacity 47 is the exact length of the result: 21 chars for "GeneratedJsonAdapter(", 25 for
   * the class name and 1 for ')'.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("NetworkPlaceOrderResponse").append(')') }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): NetworkPlaceOrderResponse {
    reader.beginObject()
    var id: String? = null
    var subtotalPrice: Float? = null
    var totalPrice: Float? = null
    var deliveryCost: Float? = null
    var tax: Float? = null
    var customData: Map<String, Any>? = null
    // Each key is handled as it arrives. A key given twice keeps the later value, and a key that
    // never appears leaves its variable null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { reader.skipName(); reader.skipValue() }
        0 -> id = stringAdapter.fromJson(reader)
        1 -> subtotalPrice = floatAdapter.fromJson(reader)
        2 -> totalPrice = floatAdapter.fromJson(reader)
        3 -> deliveryCost = floatAdapter.fromJson(reader)
        4 -> tax = floatAdapter.fromJson(reader)
        5 -> customData = mapAdapter.fromJson(reader)
      }
    }
    // The closing brace is consumed only after every key has been read, so the reader ends
    // positioned past this object.
    reader.endObject()
    return NetworkPlaceOrderResponse(
        id = id,
        subtotalPrice = subtotalPrice,
        totalPrice = totalPrice,
        deliveryCost = deliveryCost,
        tax = tax,
        customData = customData,
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkPlaceOrderResponse?) {
    // Only a non-null response can be written; nullSafe() is the way to allow null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even when its value is null; whether those nulls appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("subtotalPrice")
    floatAdapter.toJson(writer, value_.subtotalPrice)
    writer.name("totalPrice")
    floatAdapter.toJson(writer, value_.totalPrice)
    writer.name("deliveryCost")
    floatAdapter.toJson(writer, value_.deliveryCost)
    writer.name("tax")
    floatAdapter.toJson(writer, value_.tax)
    writer.name("customData")
    mapAdapter.toJson(writer, value_.customData)
    writer.endObject()
  }
}
