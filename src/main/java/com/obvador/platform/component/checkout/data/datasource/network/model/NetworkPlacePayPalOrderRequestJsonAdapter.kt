/*
 * Converts NetworkPlacePayPalOrderRequest to and from JSON with Moshi. fromJson reads keys in any
 * order into local nullable variables and builds the request only after endObject. The four string
 * fields are required, while the addresses and customData are optional. toJson writes all seven
 * fields in a fixed order. It reuses one string adapter for every string and one address adapter
 * for both addresses.
 */
package com.obvador.platform.component.checkout.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("VariableNaming", "MaxLineLength")
internal class NetworkPlacePayPalOrderRequestJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkPlacePayPalOrderRequest>() {
  /**
   * Position in this list is the selectName result matched in fromJson; for example
   * "billingAddress" is 4, so reorder both together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payPalOrderId", "transactionId", "transactionStatus",
      "selectedShippingMethodId", "billingAddress", "shippingAddress", "customData")

  /**
   * One adapter serves all four required strings; the reads in fromJson still guard each result
   * with an elvis throw.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "payPalOrderId")

  /**
   * A single lookup serves both billingAddress and shippingAddress.
   */
  private val addressAdapter: JsonAdapter<NetworkAddress?> = moshi.adapter(NetworkAddress::class.java,
      emptySet(), "billingAddress")

  private val mapAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "customData")

  /**
   * 52 = 21 chars for "GeneratedJsonAdapter(" + 30 for the class name + 1 for ')'.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("NetworkPlacePayPalOrderRequest").append(')') }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): NetworkPlacePayPalOrderRequest {
    reader.beginObject()
    var payPalOrderId: String? = null
    var transactionId: String? = null
    var transactionStatus: String? = null
    var selectedShippingMethodId: String? = null
    var billingAddress: NetworkAddress? = null
    var shippingAddress: NetworkAddress? = null
    var customData: Map<String, Any>? = null
    // Locals start null, so after the loop a null required string means its key never appeared.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { reader.skipName(); reader.skipValue() }
        // A required string given as JSON null fails right here with unexpectedNull, while the
        // reader still points at that value.
        0 -> payPalOrderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payPalOrderId", "payPalOrderId", reader)
        1 -> transactionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionId", "transactionId", reader)
        2 -> transactionStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionStatus", "transactionStatus", reader)
        3 -> selectedShippingMethodId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("selectedShippingMethodId", "selectedShippingMethodId", reader)
        // Addresses and customData accept JSON null or an absent key without error.
        4 -> billingAddress = addressAdapter.fromJson(reader)
        5 -> shippingAddress = addressAdapter.fromJson(reader)
        6 -> customData = mapAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Required keys that never appeared are caught only now, after the whole object is consumed.
    // For example, {"transactionId":"t","transactionStatus":"s","selectedShippingMethodId":"m"}
    // throws missingProperty for payPalOrderId.
    return NetworkPlacePayPalOrderRequest(
        payPalOrderId = payPalOrderId ?: throw Util.missingProperty("payPalOrderId", "payPalOrderId", reader),
        transactionId = transactionId ?: throw Util.missingProperty("transactionId", "transactionId", reader),
        transactionStatus = transactionStatus ?: throw Util.missingProperty("transactionStatus",
            "transactionStatus", reader),
        selectedShippingMethodId = selectedShippingMethodId ?: throw Util.missingProperty("selectedShippingMethodId", "selectedShippingMethodId", reader),
        billingAddress = billingAddress,
        shippingAddress = shippingAddress,
        customData = customData,
    )

  }

  override fun toJson(writer: JsonWriter, value_: NetworkPlacePayPalOrderRequest?) {
    // A null request is rejected here; nullSafe() is the way to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The four required strings are non-null by type, so only the addresses and customData can
    // write null values, and whether those appear depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("payPalOrderId")
    stringAdapter.toJson(writer, value_.payPalOrderId)
    writer.name("transactionId")
    stringAdapter.toJson(writer, value_.transactionId)
    writer.name("transactionStatus")
    stringAdapter.toJson(writer, value_.transactionStatus)
    writer.name("selectedShippingMethodId")
    stringAdapter.toJson(writer, value_.selectedShippingMethodId)
    writer.name("billingAddress")
    addressAdapter.toJson(writer, value_.billingAddress)
    writer.name("shippingAddress")
    addressAdapter.toJson(writer, value_.shippingAddress)
    writer.name("customData")
    mapAdapter.toJson(writer, value_.customData)
    writer.endObject()
  }
}
