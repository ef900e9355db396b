/*
 * Reads and writes HotTopicNetworkCreateAccountRequest. While reading, it records in a bitmask
 * which of the three names appeared. If all three appeared, it calls the normal constructor.
 * Otherwise it calls the Kotlin default-argument constructor through reflection, and the mask
 * tells that constructor which parameters to default. The reflective constructor is looked up once
 * and then cached.
 */
package com.obvador.app.client.data.network.api.account.models

import com.obvador.app.platform.data.network.api.account.models.NetworkCredentials
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HotTopicNetworkCreateAccountRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HotTopicNetworkCreateAccountRequest>() {
  /**
   * The order fixes both the selectName index and the mask bit: credentials is bit 0, profile is
   * bit 1 and isPromotion is bit 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("credentials", "profile",
      "isPromotion")

  private val nullableNetworkCredentialsAdapter: JsonAdapter<NetworkCredentials?> =
      moshi.adapter(NetworkCredentials::class.java, emptySet(), "credentials")

  private val nullableHotTopicNetworkProfileAdapter:
      JsonAdapter<HotTopicNetworkCreateAccountRequest.HotTopicNetworkProfile?> =
      moshi.adapter(HotTopicNetworkCreateAccountRequest.HotTopicNetworkProfile::class.java,
      emptySet(), "profile")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPromotion")

  @Volatile
  private var constructorRef: Constructor<HotTopicNetworkCreateAccountRequest>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("HotTopicNetworkCreateAccountRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): HotTopicNetworkCreateAccountRequest {
    var credentials: NetworkCredentials? = null
    var profile: HotTopicNetworkCreateAccountRequest.HotTopicNetworkProfile? = null
    var isPromotion: Boolean? = null
    reader.beginObject()
    // The mask starts with all bits set, and each name read clears its bit, even when its value is
    // an explicit null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          credentials = nullableNetworkCredentialsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          profile = nullableHotTopicNetworkProfileAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          isPromotion = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all cleared. For example, JSON with only profile leaves
    // 0xfffffffd and takes the reflective path.
    if (mask0 == 0xfffffff8.toInt()) {
      return HotTopicNetworkCreateAccountRequest(
          credentials = credentials,
          profile = profile,
          isPromotion = isPromotion
      )
    } else {
      // The parameter types must match the declared properties in order, followed by the Int mask
      // and the marker type. A mismatch makes getDeclaredConstructor throw.
      val localConstructor: Constructor<HotTopicNetworkCreateAccountRequest> =
          constructorRef ?:
          HotTopicNetworkCreateAccountRequest::class.java.getDeclaredConstructor(NetworkCredentials::class.java,
          HotTopicNetworkCreateAccountRequest.HotTopicNetworkProfile::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Set bits in mask0 make the constructor use declared defaults. With 0xfffffffd, credentials
      // and isPromotion take their defaults, and profile takes the parsed value. The last argument
      // fills the marker parameter.
      return localConstructor.newInstance(
          credentials,
          profile,
          isPromotion,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: HotTopicNetworkCreateAccountRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three names are passed to the writer. How a null value is emitted depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("credentials")
    nullableNetworkCredentialsAdapter.toJson(writer, value.credentials)
    writer.name("profile")
    nullableHotTopicNetworkProfileAdapter.toJson(writer, value.profile)
    writer.name("isPromotion")
    nullableBooleanAdapter.toJson(writer, value.isPromotion)
    writer.endObject()
  }
}
