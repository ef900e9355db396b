/*
 * Converts HotTopicNetworkAccountLookup to and from a flat JSON object of nine optional keys.
 * Names are matched by their position in an options table, and each matched value is read through
 * one of two shared adapters, one for boxed booleans and one for strings. No key is required:
 * absent keys and JSON nulls leave the field null, and unknown names are skipped. toJson throws
 * only when the root value itself is null.
 */
package com.obvador.app.client.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HotTopicNetworkAccountLookupJsonAdapter(moshi: Moshi) :
    JsonAdapter<HotTopicNetworkAccountLookup>() {
  /**
   * The order here fixes the indices 0 to 8 used in fromJson, so adding or moving a name means
   * renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("epsilonExists", "sfccExists",
      "epsilonPartial", "sfccPartial", "profileId", "firstName", "lastName", "emailAddress",
      "phoneNumber")

  /**
   * javaObjectType asks for boxed Boolean so null can be carried; this one adapter serves all four
   * boolean fields.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "epsilonExists")

  /**
   * One string adapter serves all five string fields.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "profileId")

  override fun fromJson(reader: JsonReader): HotTopicNetworkAccountLookup {
    var epsilonExists: Boolean? = null
    var sfccExists: Boolean? = null
    var epsilonPartial: Boolean? = null
    var sfccPartial: Boolean? = null
    var profileId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var emailAddress: String? = null
    var phoneNumber: String? = null
    reader.beginObject()
    // There are no null checks, so a missing key or a JSON null leaves that local null, and a
    // repeated key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> epsilonExists = booleanAdapter.fromJson(reader)
        1 -> sfccExists = booleanAdapter.fromJson(reader)
        2 -> epsilonPartial = booleanAdapter.fromJson(reader)
        3 -> sfccPartial = booleanAdapter.fromJson(reader)
        4 -> profileId = stringAdapter.fromJson(reader)
        5 -> firstName = stringAdapter.fromJson(reader)
        6 -> lastName = stringAdapter.fromJson(reader)
        7 -> emailAddress = stringAdapter.fromJson(reader)
        8 -> phoneNumber = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HotTopicNetworkAccountLookup(
        epsilonExists = epsilonExists,
        sfccExists = sfccExists,
        epsilonPartial = epsilonPartial,
        sfccPartial = sfccPartial,
        profileId = profileId,
        firstName = firstName,
        lastName = lastName,
        emailAddress = emailAddress,
        phoneNumber = phoneNumber
    )
  }

  /**
   * Every property is written in the order of the options table; whether a null field shows up in
   * the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: HotTopicNetworkAccountLookup?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("epsilonExists")
    booleanAdapter.toJson(writer, value.epsilonExists)
    writer.name("sfccExists")
    booleanAdapter.toJson(writer, value.sfccExists)
    writer.name("epsilonPartial")
    booleanAdapter.toJson(writer, value.epsilonPartial)
    writer.name("sfccPartial")
    booleanAdapter.toJson(writer, value.sfccPartial)
    writer.name("profileId")
    stringAdapter.toJson(writer, value.profileId)
    writer.name("firstName")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("emailAddress")
    stringAdapter.toJson(writer, value.emailAddress)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.endObject()
  }

  /**
   * Capacity 50 is the exact length: 21 for "GeneratedJsonAdapter(", 28 for the class name, 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("HotTopicNetworkAccountLookup").append(')') }
}
