/*
 * Converts a NetworkUserGeneratedContentSource to and from a flat JSON object of six keys, each
 * named like the property it fills. fromJson reads the object once and routes each known key by
 * its options index to one of three adapters. It skips every other key, and any key that is absent
 * leaves its property null. toJson writes every key in declaration order, whether or not its value
 * is null.
 */
package com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkUserGeneratedContentSourceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkUserGeneratedContentSource>() {
  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("NetworkUserGeneratedContentSource").append(')')
  }

  /**
   * Positions 0 to 5 are the branch numbers in fromJson, so adding or reordering a key means
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "userName", "link", "userIcon",
      "likes", "customData")

  /**
   * A single adapter serves all four String properties: type, userName, link and userIcon.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "type")

  /**
   * The boxed Integer type lets a JSON null for likes read as null, where a primitive int adapter
   * would fail.
   */
  private val likesAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "likes")

  private val customDataAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter<Map<String, Any>?>(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "customData")

  public override fun fromJson(reader: JsonReader): NetworkUserGeneratedContentSource {
    var typeValue: String? = null
    var userNameValue: String? = null
    var linkValue: String? = null
    var userIconValue: String? = null
    var likesValue: Int? = null
    var customDataValue: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          typeValue = stringAdapter.fromJson(reader)
        }
        1 -> {
          userNameValue = stringAdapter.fromJson(reader)
        }
        2 -> {
          linkValue = stringAdapter.fromJson(reader)
        }
        3 -> {
          userIconValue = stringAdapter.fromJson(reader)
        }
        4 -> {
          // A value such as 1.5, or a number outside the Int range, makes this read throw instead
          // of rounding.
          likesValue = likesAdapter.fromJson(reader)
        }
        5 -> {
          customDataValue = customDataAdapter.fromJson(reader)
        }
        -1 -> {
          // selectName does not consume an unmatched name, so skipName runs first and skipValue
          // then discards the whole value, nested content included.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkUserGeneratedContentSource(
        type = typeValue,
        userName = userNameValue,
        link = linkValue,
        userIcon = userIconValue,
        likes = likesValue,
        customData = customDataValue
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkUserGeneratedContentSource?) {
    // Only non-null values are accepted; wrap with nullSafe() to write JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("userName")
    stringAdapter.toJson(writer, value_.userName)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.name("userIcon")
    stringAdapter.toJson(writer, value_.userIcon)
    writer.name("likes")
    likesAdapter.toJson(writer, value_.likes)
    writer.name("customData")
    customDataAdapter.toJson(writer, value_.customData)
    writer.endObject()
  }
}
