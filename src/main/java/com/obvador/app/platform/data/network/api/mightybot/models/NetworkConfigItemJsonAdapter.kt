/*
 * Reads and writes NetworkConfigItem as a JSON object with seven nullable fields, using three
 * shared Moshi adapters. fromJson records, for each property, whether its name appeared. It then
 * builds the item through its no-argument constructor and assigns only the flagged properties, so
 * absent names keep whatever the class initializes them to, which is null in the shown class.
 * toJson writes all seven names in a fixed order.
 */
package com.obvador.app.platform.data.network.api.mightybot.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GENERATED CODE
 */
public class NetworkConfigItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkConfigItem>() {
  /**
   * Positions here are the indices that selectName returns and that the when branches in fromJson
   * match, for example 4 for key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appId", "countryId", "id",
      "isDefault", "key", "settingTypeId", "value")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "appId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDefault")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "key")

  /**
   * The capacity 39 is the exact result length: 21 for the prefix, 17 for the class name and 1 for
   * the parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("NetworkConfigItem").append(')') }

  public override fun fromJson(reader: JsonReader): NetworkConfigItem {
    var appId: Int? = null
    var countryId: Int? = null
    var id: Int? = null
    var isDefault: Boolean? = null
    var key: String? = null
    var settingTypeId: Int? = null
    var value: String? = null
    // These flags separate a missing name from one sent as JSON null: both leave the local at
    // null, but only the second assigns null to the result.
    var appId_set: Boolean = false
    var countryId_set: Boolean = false
    var id_set: Boolean = false
    var isDefault_set: Boolean = false
    var key_set: Boolean = false
    var settingTypeId_set: Boolean = false
    var value_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          appId = nullableIntAdapter.fromJson(reader)
          appId_set = true
        }
        1 -> {
          countryId = nullableIntAdapter.fromJson(reader)
          countryId_set = true
        }
        2 -> {
          id = nullableIntAdapter.fromJson(reader)
          id_set = true
        }
        3 -> {
          isDefault = nullableBooleanAdapter.fromJson(reader)
          isDefault_set = true
        }
        4 -> {
          key = nullableStringAdapter.fromJson(reader)
          key_set = true
        }
        5 -> {
          settingTypeId = nullableIntAdapter.fromJson(reader)
          settingTypeId_set = true
        }
        6 -> {
          value = nullableStringAdapter.fromJson(reader)
          value_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names are skipped along with their values and set no flag.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Properties are assigned after construction because NetworkConfigItem exposes only mutable
    // properties and no constructor parameters; for example, JSON {"key":"a"} yields key a and
    // leaves the other six at their initial values.
    val result = NetworkConfigItem(
    )
    if (appId_set) {
      result.appId = appId
    }
    if (countryId_set) {
      result.countryId = countryId
    }
    if (id_set) {
      result.id = id
    }
    if (isDefault_set) {
      result.isDefault = isDefault
    }
    if (key_set) {
      result.key = key
    }
    if (settingTypeId_set) {
      result.settingTypeId = settingTypeId
    }
    if (value_set) {
      result.value = value
    }
    return result
  }

  /**
   * Emits every property, including nulls, which the writer's serializeNulls setting may drop; a
   * null item throws instead.
   */
  public override fun toJson(writer: JsonWriter, value: NetworkConfigItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appId")
    nullableIntAdapter.toJson(writer, value.appId)
    writer.name("countryId")
    nullableIntAdapter.toJson(writer, value.countryId)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("isDefault")
    nullableBooleanAdapter.toJson(writer, value.isDefault)
    writer.name("key")
    nullableStringAdapter.toJson(writer, value.key)
    writer.name("settingTypeId")
    nullableIntAdapter.toJson(writer, value.settingTypeId)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
