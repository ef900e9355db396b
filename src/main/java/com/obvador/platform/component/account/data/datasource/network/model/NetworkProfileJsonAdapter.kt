/*
 * Converts NetworkProfile to and from a JSON object with six optional keys. fromJson has no
 * required fields. A key that is absent and a key set to null both leave the matching property
 * null, so the two cases cannot be told apart after parsing. Unknown keys are skipped. toJson
 * always names all six keys in a fixed order and passes null values to the same nullable
 * sub-adapters.
 */
package com.obvador.platform.component.account.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

/**
 * JsonAdapter for [NetworkProfile]
 */
public class NetworkProfileJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkProfile>() {
  /**
   * Positions 0 to 5 here match the when branches in fromJson, and the two orders must stay in
   * sync.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "email",
      "phone", "isNewsletterEnabled", "customData")

  /**
   * One adapter is shared by firstName, lastName, email and phone.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  /**
   * Boolean::class.javaObjectType maps to the boxed type, whose adapter lets a JSON null produce
   * null rather than fail.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNewsletterEnabled")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "customData")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): NetworkProfile {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var phone: String? = null
    var isNewsletterEnabled: Boolean? = null
    var customData: Map<String, Any>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins: with two email
        // keys, the second is kept.
        0 -> firstName = nullableStringAdapter.fromJson(reader)
        1 -> lastName = nullableStringAdapter.fromJson(reader)
        2 -> email = nullableStringAdapter.fromJson(reader)
        3 -> phone = nullableStringAdapter.fromJson(reader)
        4 -> isNewsletterEnabled = nullableBooleanAdapter.fromJson(reader)
        5 -> customData = nullableMapOfStringAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkProfile(
      firstName = firstName,
      lastName = lastName,
      email = email,
      phone = phone,
      isNewsletterEnabled = isNewsletterEnabled,
      customData = customData
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, profile: NetworkProfile?) {
    if (profile == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key name is emitted, including null-valued ones; whether a null actually appears in
    // the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, profile.firstName)

    writer.name("lastName")
    nullableStringAdapter.toJson(writer, profile.lastName)

    writer.name("email")
    nullableStringAdapter.toJson(writer, profile.email)

    writer.name("phone")
    nullableStringAdapter.toJson(writer, profile.phone)

    writer.name("isNewsletterEnabled")
    nullableBooleanAdapter.toJson(writer, profile.isNewsletterEnabled)

    writer.name("customData")
    nullableMapOfStringAnyAdapter.toJson(writer, profile.customData)
    writer.endObject()
  }

  /**
   * Capacity 36 equals the result length: 21 for the prefix, 14 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("NetworkProfile").append(')')
    }
}
