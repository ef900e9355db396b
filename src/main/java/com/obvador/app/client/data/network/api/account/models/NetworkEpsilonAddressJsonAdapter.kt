/*
 * Reads and writes NetworkEpsilonAddress as a JSON object with seven optional keys, sharing one
 * String adapter across the six text fields plus one Boolean adapter. fromJson notes in a bit mask
 * each key it sees. It uses the direct constructor when every key was present, and otherwise a
 * defaults constructor found by reflection and cached in constructorRef. toJson emits every key.
 */
package com.obvador.app.client.data.network.api.account.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NetworkEpsilonAddressJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkEpsilonAddress>() {
  /**
   * Indices here are the selectName results matched by the when below, so the name order and the
   * branch numbers must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city", "addressLine1", "addressLine2", "countryCode",
      "stateCode", "postalCode", "isPreferred")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "city")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isPreferred")

  @Volatile
  private var constructorRef: Constructor<NetworkEpsilonAddress>? = null

  public override fun fromJson(reader: JsonReader): NetworkEpsilonAddress {
    var city: String? = null
    var addressLine1: String? = null
    var addressLine2: String? = null
    var countryCode: String? = null
    var stateCode: String? = null
    var postalCode: String? = null
    var isPreferred: Boolean? = null
    // All bits are set at first; reading city clears bit 0, up to isPreferred clearing bit 6,
    // whether or not the value read is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          city = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          addressLine1 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          addressLine2 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          countryCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          stateCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          postalCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          isPreferred = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 has bits 0 to 6 cleared, so all seven keys were read. An empty object {} leaves
    // -1, goes to the else branch, and every field takes its default.
    if (mask0 == 0xffffff80.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        return NetworkEpsilonAddress(
            city = city,
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            countryCode = countryCode,
            stateCode = stateCode,
            postalCode = postalCode,
            isPreferred = isPreferred
        )
    } else {
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST", "RETURN_NOT_NULL")
        val localConstructor = this.constructorRef ?:
            NetworkEpsilonAddress::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // Stored so that later parses with missing keys skip the reflective lookup.
                this.constructorRef = it
            }

        // Set bits in mask0 mark the parameters whose defaults the synthetic constructor
        // substitutes, and the final null fills the marker parameter.
        return localConstructor.newInstance(
            city,
            addressLine1,
            addressLine2,
            countryCode,
            stateCode,
            postalCode,
            isPreferred,
            mask0,
            null
        )
    }
  }

  public override fun toJson(writer: JsonWriter, NetworkEpsilonAddress: NetworkEpsilonAddress?) {
    // A null address is rejected; callers that need null output must wrap this adapter with
    // nullSafe().
    if (NetworkEpsilonAddress == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys go out in the same order as options, and null fields are handed to their adapters as
    // well.
    writer.beginObject()
    writer.name("city")
    stringAdapter.toJson(writer, NetworkEpsilonAddress.city)

    writer.name("addressLine1")
    stringAdapter.toJson(writer, NetworkEpsilonAddress.addressLine1)

    writer.name("addressLine2")
    stringAdapter.toJson(writer, NetworkEpsilonAddress.addressLine2)

    writer.name("countryCode")
    stringAdapter.toJson(writer, NetworkEpsilonAddress.countryCode)

    writer.name("stateCode")
    stringAdapter.toJson(writer, NetworkEpsilonAddress.stateCode)

    writer.name("postalCode")
    stringAdapter.toJson(writer, NetworkEpsilonAddress.postalCode)

    writer.name("isPreferred")
    booleanAdapter.toJson(writer, NetworkEpsilonAddress.isPreferred)

    writer.endObject()
  }

  /**
   * 43 is the exact length: 21 for the prefix, 21 for the class name, 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("NetworkEpsilonAddress").append(')') }
}
