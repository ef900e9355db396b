/*
 * Converts NetworkOrder objects to and from a flat JSON object with thirty keys, using Moshi's
 * reader and writer. fromJson matches each key against a fixed options table, stores the value in
 * a numbered local, and clears that key's bit in a mask. If every key was seen, it calls the
 * primary constructor directly. Otherwise it builds the object through a reflective defaults
 * constructor, passing the mask so missing properties keep their declared defaults. toJson writes
 * all thirty keys in the same fixed order, using delegate adapters obtained once from the Moshi
 * instance passed at construction.
 */
package com.obvador.app.platform.data.network.api.order.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * One instance can serve many parses. Its only mutable state is the lazily cached constructor, and
 * the delegate adapters are resolved once here rather than per call.
 */
public class NetworkOrderJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkOrder>() {
  /**
   * The position of each name is the index selectName returns, and fromJson's when branches,
   * result locals and mask bits all use that same index. Reordering or inserting a name shifts
   * every later index, so all of those must change with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "platform", "orderKey",
      "externalOrderId", "email", "firstName", "lastName", "address", "address2", "postCode",
      "city", "country", "countryCode", "deliveryFirstName", "deliveryLastName", "deliveryAddress",
      "deliveryAddress2", "deliveryCity", "deliveryPostCode", "deliveryCountry",
      "deliveryCountryCode", "state", "dwOrderStatus", "orderItems", "subtotalPrice", "totalPrice",
      "deliveryCost", "voucherAmount", "voucherCode", "dwOrderDate")

  /**
   * One shared adapter per value type. This Int adapter serves only "id", while the String adapter
   * below serves twenty-four fields, and the delegate handles JSON null itself by returning null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "platform")

  /**
   * The element type is built with Types.newParameterizedType so that Moshi resolves the
   * NetworkOrderItem adapter for each element, not a raw List adapter.
   */
  private val nullableListOfNetworkOrderItemAdapter: JsonAdapter<List<NetworkOrderItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkOrderItem::class.java),
      emptySet(), "orderItems")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "subtotalPrice")

  /**
   * Filled on the first parse that lacks at least one key, then reused. Volatile lets other
   * threads see the cached value; two threads racing on the first lookup only resolve the same
   * constructor twice.
   */
  @Volatile
  private var constructorRef: Constructor<NetworkOrder>? = null

  /**
   * Capacity 34 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 12 for
   * "NetworkOrder", and 1 for ")".
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("NetworkOrder").append(')') }

  /**
   * Returns a new NetworkOrder for each object read. A key that is absent leaves its local null
   * and its mask bit set. Malformed JSON or a type mismatch surfaces as an exception from the
   * reader or a delegate adapter.
   */
  public override fun fromJson(reader: JsonReader): NetworkOrder? {
    var result0: Int? = null
    var result1: String? = null
    var result2: String? = null
    var result3: String? = null
    var result4: String? = null
    var result5: String? = null
    var result6: String? = null
    var result7: String? = null
    var result8: String? = null
    var result9: String? = null
    var result10: String? = null
    var result11: String? = null
    var result12: String? = null
    var result13: String? = null
    var result14: String? = null
    var result15: String? = null
    var result16: String? = null
    var result17: String? = null
    var result18: String? = null
    var result19: String? = null
    var result20: String? = null
    var result21: String? = null
    var result22: String? = null
    var result23: List<NetworkOrderItem>? = null
    var result24: Float? = null
    var result25: Float? = null
    var result26: Float? = null
    var result27: Float? = null
    var result28: String? = null
    var result29: String? = null
    // -1 has all 32 bits set. Only bits 0 to 29 are ever cleared, one per known key, so bits 30
    // and 31 always stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableIntAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null. An explicit null therefore
          // reaches the constructor as null, while an absent key keeps the default. A duplicate
          // key overwrites the earlier value and leaves the bit cleared. Example: "firstName" at
          // index 5 clears 0x20, which is 1 shl 5.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          result1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          result2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          result3 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          result4 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          result5 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          result6 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          result7 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          result8 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          result9 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          result10 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          result11 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          result12 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          result13 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          result14 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          result15 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          result16 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        17 -> {
          result17 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00020000.inv()
        }
        18 -> {
          result18 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00040000.inv()
        }
        19 -> {
          result19 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00080000.inv()
        }
        20 -> {
          result20 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00100000.inv()
        }
        21 -> {
          result21 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00200000.inv()
        }
        22 -> {
          result22 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00400000.inv()
        }
        23 -> {
          // A JSON null here gives a null list rather than an empty one. Each element is decoded
          // by the NetworkOrderItem adapter that Moshi resolved.
          result23 = nullableListOfNetworkOrderItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x00800000.inv()
        }
        24 -> {
          result24 = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x01000000.inv()
        }
        25 -> {
          result25 = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x02000000.inv()
        }
        26 -> {
          result26 = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x04000000.inv()
        }
        27 -> {
          result27 = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x08000000.inv()
        }
        28 -> {
          result28 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000000.inv()
        }
        29 -> {
          result29 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the unknown key's value as well keeps the reader positioned on the next name,
          // so extra keys never fail the parse.
          reader.skipValue()
        }
      }
    }
    // endObject must follow the loop so the reader leaves the closing brace consumed for whoever
    // reads next.
    reader.endObject()
    // When all thirty keys are present, bits 0 to 29 are cleared and only bits 30 and 31 remain,
    // giving 0xC0000000. Example: if only "email" (index 4) is missing, the mask is 0xC0000010, so
    // the defaults path is taken.
    if (mask0 == 0xC0000000.toInt()) {
      return NetworkOrder(
          id = result0,
          platform = result1,
          orderKey = result2,
          externalOrderId = result3,
          email = result4,
          firstName = result5,
          lastName = result6,
          address = result7,
          address2 = result8,
          postCode = result9,
          city = result10,
          country = result11,
          countryCode = result12,
          deliveryFirstName = result13,
          deliveryLastName = result14,
          deliveryAddress = result15,
          deliveryAddress2 = result16,
          deliveryCity = result17,
          deliveryPostCode = result18,
          deliveryCountry = result19,
          deliveryCountryCode = result20,
          state = result21,
          dwOrderStatus = result22,
          orderItems = result23,
          subtotalPrice = result24,
          totalPrice = result25,
          deliveryCost = result26,
          voucherAmount = result27,
          voucherCode = result28,
          dwOrderDate = result29
      )
    } else {
      // The parameter types are the thirty property types in options order, then an Int for the
      // mask and a DefaultConstructorMarker. That list must match the class's generated defaults
      // constructor exactly or the lookup fails.
      val localConstructor: Constructor<NetworkOrder> = this.constructorRef ?:
          NetworkOrder::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, List::class.java, Float::class.javaObjectType,
          Float::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType,
          String::class.java, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The synthetic constructor reads mask0 and replaces each parameter whose bit is still set
      // with its declared default, so the null placeholders passed for those keys are ignored. The
      // final null fills the marker parameter.
      return localConstructor.newInstance(
          result0,
          result1,
          result2,
          result3,
          result4,
          result5,
          result6,
          result7,
          result8,
          result9,
          result10,
          result11,
          result12,
          result13,
          result14,
          result15,
          result16,
          result17,
          result18,
          result19,
          result20,
          result21,
          result22,
          result23,
          result24,
          result25,
          result26,
          result27,
          result28,
          result29,
          mask0,
          null
      )
    }
  }

  /**
   * A null order is rejected rather than written, so callers that need null output must wrap this
   * adapter with nullSafe as the message says.
   */
  public override fun toJson(writer: JsonWriter, value_: NetworkOrder?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including null ones. Whether a null ends up in the output or is
    // dropped along with its name depends on the writer's serializeNulls setting. The key order
    // follows the options table, so output produced here parses back field for field through
    // fromJson.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("platform")
    nullableStringAdapter.toJson(writer, value_.platform)
    writer.name("orderKey")
    nullableStringAdapter.toJson(writer, value_.orderKey)
    writer.name("externalOrderId")
    nullableStringAdapter.toJson(writer, value_.externalOrderId)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("address2")
    nullableStringAdapter.toJson(writer, value_.address2)
    writer.name("postCode")
    nullableStringAdapter.toJson(writer, value_.postCode)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("deliveryFirstName")
    nullableStringAdapter.toJson(writer, value_.deliveryFirstName)
    writer.name("deliveryLastName")
    nullableStringAdapter.toJson(writer, value_.deliveryLastName)
    writer.name("deliveryAddress")
    nullableStringAdapter.toJson(writer, value_.deliveryAddress)
    writer.name("deliveryAddress2")
    nullableStringAdapter.toJson(writer, value_.deliveryAddress2)
    writer.name("deliveryCity")
    nullableStringAdapter.toJson(writer, value_.deliveryCity)
    writer.name("deliveryPostCode")
    nullableStringAdapter.toJson(writer, value_.deliveryPostCode)
    writer.name("deliveryCountry")
    nullableStringAdapter.toJson(writer, value_.deliveryCountry)
    writer.name("deliveryCountryCode")
    nullableStringAdapter.toJson(writer, value_.deliveryCountryCode)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("dwOrderStatus")
    nullableStringAdapter.toJson(writer, value_.dwOrderStatus)
    writer.name("orderItems")
    nullableListOfNetworkOrderItemAdapter.toJson(writer, value_.orderItems)
    writer.name("subtotalPrice")
    // Prices pass through the Float adapter unchanged, so any precision lost when the Float was
    // parsed is also present in the written value.
    nullableFloatAdapter.toJson(writer, value_.subtotalPrice)
    writer.name("totalPrice")
    nullableFloatAdapter.toJson(writer, value_.totalPrice)
    writer.name("deliveryCost")
    nullableFloatAdapter.toJson(writer, value_.deliveryCost)
    writer.name("voucherAmount")
    nullableFloatAdapter.toJson(writer, value_.voucherAmount)
    writer.name("voucherCode")
    nullableStringAdapter.toJson(writer, value_.voucherCode)
    writer.name("dwOrderDate")
    nullableStringAdapter.toJson(writer, value_.dwOrderDate)
    writer.endObject()
  }
}
