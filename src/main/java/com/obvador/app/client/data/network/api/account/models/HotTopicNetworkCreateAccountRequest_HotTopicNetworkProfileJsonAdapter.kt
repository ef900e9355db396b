/*
 * Reads and writes the nested HotTopicNetworkProfile of a create-account request. Reading tracks
 * which of the nine names appeared in a bitmask. If every name appeared, it calls the normal
 * constructor. Otherwise it calls the default-argument constructor through reflection, so any
 * missing property gets its declared default rather than the local placeholder. allowDataSharing
 * is the only property whose explicit JSON null is rejected, and all others accept null. Writing
 * emits every property in declaration order.
 */
package com.obvador.app.client.data.network.api.account.models

import com.obvador.app.client.data.models.HotTopicNetworkCreateAccountEpsilonData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HotTopicNetworkCreateAccountRequest_HotTopicNetworkProfileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HotTopicNetworkCreateAccountRequest.HotTopicNetworkProfile>() {
  /**
   * The index of each name is also its mask bit, from firstName at bit 0 to customData at bit 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "email",
      "phone", "encryptedPassword", "birthday", "isPromotion", "allowDataSharing", "customData")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPromotion")

  /**
   * This non-null adapter backs the primitive allowDataSharing, as opposed to the nullable adapter
   * used for isPromotion.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "allowDataSharing")

  private val nullableHotTopicNetworkCreateAccountEpsilonDataAdapter:
      JsonAdapter<HotTopicNetworkCreateAccountEpsilonData?> =
      moshi.adapter(HotTopicNetworkCreateAccountEpsilonData::class.java, emptySet(), "customData")

  /**
   * The reflective constructor is cached after its first lookup, and the volatile write makes it
   * visible across threads.
   */
  @Volatile
  private var constructorRef:
      Constructor<HotTopicNetworkCreateAccountRequest.HotTopicNetworkProfile>? = null

  override fun toString(): String = buildString(80) {
      append("GeneratedJsonAdapter(").append("HotTopicNetworkCreateAccountRequest.HotTopicNetworkProfile").append(')')
  }

  override fun fromJson(reader: JsonReader):
      HotTopicNetworkCreateAccountRequest.HotTopicNetworkProfile {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var phone: String? = null
    var encryptedPassword: String? = null
    var birthday: String? = null
    var isPromotion: Boolean? = null
    // false is only a placeholder. If the name is absent, bit 7 stays set and the constructor
    // default of true is used instead. For example, JSON containing only firstName gives a mask of
    // 0xfffffffe and allowDataSharing true.
    var allowDataSharing: Boolean = false
    var customData: HotTopicNetworkCreateAccountEpsilonData? = null
    reader.beginObject()
    // Starts as all ones, and each case below clears its own bit.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          encryptedPassword = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          birthday = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          isPromotion = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // An explicit null cannot go into a primitive Boolean, so it throws with both the
          // property name and the JSON name.
          allowDataSharing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "allowDataSharing", "allowDataSharing", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          customData = nullableHotTopicNetworkCreateAccountEpsilonDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 means all nine low bits are cleared. For example, only email and allowDataSharing
    // give 0xffffffff & 0xfffffffb & 0xffffff7f = 0xffffff7b, which falls through to the
    // reflective path.
    if (mask0 == 0xfffffe00.toInt()) {
      return HotTopicNetworkCreateAccountRequest.HotTopicNetworkProfile(
          firstName = firstName,
          lastName = lastName,
          email = email,
          phone = phone,
          encryptedPassword = encryptedPassword,
          birthday = birthday,
          isPromotion = isPromotion,
          allowDataSharing = allowDataSharing,
          customData = customData
      )
    } else {
      // The parameter types follow the declaration order. isPromotion uses the boxed Boolean type,
      // and allowDataSharing uses the primitive type, so swapping them would fail the lookup.
      val localConstructor: Constructor<HotTopicNetworkCreateAccountRequest.HotTopicNetworkProfile>
          = constructorRef ?:
          HotTopicNetworkCreateAccountRequest.HotTopicNetworkProfile::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType,
          HotTopicNetworkCreateAccountEpsilonData::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Arguments must be given in the same order as the looked-up types. For every bit still set
      // in mask0, the constructor uses the declared default and ignores the passed value.
      return localConstructor.newInstance(
          firstName,
          lastName,
          email,
          phone,
          encryptedPassword,
          birthday,
          isPromotion,
          allowDataSharing,
          customData,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value: HotTopicNetworkCreateAccountRequest.HotTopicNetworkProfile?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including encryptedPassword as it is held. Nulls follow the
    // writer's serializeNulls setting, while allowDataSharing is always written.
    writer.beginObject()
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("encryptedPassword")
    nullableStringAdapter.toJson(writer, value.encryptedPassword)
    writer.name("birthday")
    nullableStringAdapter.toJson(writer, value.birthday)
    writer.name("isPromotion")
    nullableBooleanAdapter.toJson(writer, value.isPromotion)
    writer.name("allowDataSharing")
    booleanAdapter.toJson(writer, value.allowDataSharing)
    writer.name("customData")
    nullableHotTopicNetworkCreateAccountEpsilonDataAdapter.toJson(writer, value.customData)
    writer.endObject()
  }
}
