/*
 * Converts HotTopicNetworkUpdateProfileRequest to and from a JSON object with seven named keys,
 * using Moshi adapters created once in the constructor. fromJson reads keys in any order and
 * records in a bit mask which optional fields appeared. It then builds the object with the plain
 * constructor when all of them were present, and otherwise with the Kotlin defaults constructor,
 * found by reflection and cached. toJson writes every field back under the same names.
 */
package com.obvador.app.client.data.network.api.account.models

import com.obvador.app.client.data.models.HotTopicNetworkUpdateAccountEpsilonData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HotTopicNetworkUpdateProfileRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<HotTopicNetworkUpdateProfileRequest>() {
  /**
   * Positions in this list are the numbers selectName returns and the when branches below match,
   * so reordering names here means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "firstName", "lastName", "isPromotion",
      "birthday", "phone", "customData")

  private val emailAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isPromotion")

  private val customDataAdapter: JsonAdapter<HotTopicNetworkUpdateAccountEpsilonData?> =
      moshi.adapter(HotTopicNetworkUpdateAccountEpsilonData::class.java, emptySet(), "customData")

  @Volatile
  private var constructorRef: Constructor<HotTopicNetworkUpdateProfileRequest>? = null

  public override fun fromJson(reader: JsonReader): HotTopicNetworkUpdateProfileRequest
      {
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var isPromotion: Boolean? = null
    var birthday: String? = null
    var phone: String? = null
    var customData: HotTopicNetworkUpdateAccountEpsilonData? = null
    // Every bit starts set, and each optional field that is read clears its own bit (firstName bit
    // 1 through customData bit 6); email owns bit 0, which is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values instead of failing the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          email = emailAdapter.fromJson(reader)
          // An explicit null for email throws here, while the other fields accept null and still
          // clear their bit.
          if (email == null) {
            throw Util.unexpectedNull("email", "email", reader)
          }
        }
        1 -> {
          firstName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          lastName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          isPromotion = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          birthday = stringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          phone = stringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          customData = customDataAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffff81 leaves only bit 0 and the high bits set, so all six optional keys were read.
    // Example: a body with only email and phone gives -1 and not 32, which is 0xffffffdf, so the
    // else branch runs and the five unread fields take their declared defaults.
    if (mask0 == 0xffffff81.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        if (email == null) {
            // An email key that is absent, as opposed to null, is reported as a missing property.
            throw Util.missingProperty("email", "email", reader)
        }
        return HotTopicNetworkUpdateProfileRequest(
            email = email,
            firstName = firstName,
            lastName = lastName,
            isPromotion = isPromotion,
            birthday = birthday,
            phone = phone,
            customData = customData
        )
    } else {
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST", "RETURN_NOT_NULL")
        val localConstructor = this.constructorRef ?:
            HotTopicNetworkUpdateProfileRequest::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
                String::class.java, HotTopicNetworkUpdateAccountEpsilonData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }

        if (email == null) {
            throw Util.missingProperty("email", "email", reader)
        }

        // Set bits in mask0 tell the synthetic constructor which parameters to replace with
        // defaults, and the trailing null fills its marker parameter.
        return localConstructor.newInstance(
            email,
            firstName,
            lastName,
            isPromotion,
            birthday,
            phone,
            customData,
            mask0,
            null
        )
    }
  }

  public override fun toJson(writer: JsonWriter,
      HotTopicNetworkUpdateProfileRequest: HotTopicNetworkUpdateProfileRequest?) {
    if (HotTopicNetworkUpdateProfileRequest == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("email")
    emailAdapter.toJson(writer, HotTopicNetworkUpdateProfileRequest.email)

    writer.name("firstName")
    stringAdapter.toJson(writer, HotTopicNetworkUpdateProfileRequest.firstName)

    writer.name("lastName")
    stringAdapter.toJson(writer, HotTopicNetworkUpdateProfileRequest.lastName)

    writer.name("isPromotion")
    booleanAdapter.toJson(writer, HotTopicNetworkUpdateProfileRequest.isPromotion)

    writer.name("birthday")
    stringAdapter.toJson(writer, HotTopicNetworkUpdateProfileRequest.birthday)

    writer.name("phone")
    stringAdapter.toJson(writer, HotTopicNetworkUpdateProfileRequest.phone)

    writer.name("customData")
    customDataAdapter.toJson(writer, HotTopicNetworkUpdateProfileRequest.customData)

    writer.endObject()
  }

  /**
   * Capacity 57 is the exact length: 21 for the prefix, 35 for the class name, 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String =
      buildString(57) {
    append("GeneratedJsonAdapter(").append("HotTopicNetworkUpdateProfileRequest").append(')') }
}
