/*
 * Converts NetworkPage objects to and from JSON with Moshi. fromJson walks the object's keys and
 * maps each one to an index through the options table. It reads each value with one of three
 * delegate adapters taken from the Moshi instance, skips unknown keys, and passes all eleven
 * values to the NetworkPage constructor. The subPages list resolves back to a NetworkPage adapter,
 * so nested pages decode through this same path. toJson writes the properties in the same fixed
 * order.
 */
package com.obvador.app.platform.data.network.api.page.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkPageJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkPage>() {
  /**
   * Each name's position is its case number in fromJson's when; for example, "subPages" is 10.
   * Reordering this list without reordering the cases would store values in the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "body", "url",
      "thumbnailUrl", "actionType", "actionParameter", "actionTitle", "pageType", "pageParameter",
      "subPages")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * This adapter is shared by all nine String properties, from title through pageParameter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")

  /**
   * Types.newParameterizedType supplies List<NetworkPage> at runtime, because a class literal
   * cannot carry a type argument.
   */
  private val nullableListOfNullableNetworkPageAdapter:
      JsonAdapter<List<NetworkPage?>?> = moshi.adapter<List<NetworkPage?>?>(Types.newParameterizedType(
      List::class.java, NetworkPage::class.java), emptySet(), "subPages")

  /**
   * 33 is the exact length of the text built here: 21 + 11 + 1 characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("NetworkPage").append(')')
  }

  override fun fromJson(reader: JsonReader): NetworkPage {
    // Every local starts null, so a key absent from the JSON leaves that property null, and a
    // repeated key overwrites the earlier value.
    var id: Int? = null
    var title: String? = null
    var body: String? = null
    var url: String? = null
    var thumbnailUrl: String? = null
    var actionType: String? = null
    var actionParameter: String? = null
    var actionTitle: String? = null
    var pageType: String? = null
    var pageParameter: String? = null
    var subPages: List<NetworkPage?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> body = nullableStringAdapter.fromJson(reader)
        3 -> url = nullableStringAdapter.fromJson(reader)
        4 -> thumbnailUrl = nullableStringAdapter.fromJson(reader)
        5 -> actionType = nullableStringAdapter.fromJson(reader)
        6 -> actionParameter = nullableStringAdapter.fromJson(reader)
        7 -> actionTitle = nullableStringAdapter.fromJson(reader)
        8 -> pageType = nullableStringAdapter.fromJson(reader)
        9 -> pageParameter = nullableStringAdapter.fromJson(reader)
        10 -> subPages = nullableListOfNullableNetworkPageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName has consumed the unmatched key, and skipValue discards its whole value,
          // including nested objects and arrays, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkPage(id, title, body, url, thumbnailUrl, actionType, actionParameter, actionTitle, pageType,
        pageParameter, subPages)
  }

  override fun toJson(writer: JsonWriter, value_: NetworkPage?) {
    // A null top-level value throws instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("thumbnailUrl")
    nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
    writer.name("actionType")
    nullableStringAdapter.toJson(writer, value_.actionType)
    writer.name("actionParameter")
    nullableStringAdapter.toJson(writer, value_.actionParameter)
    writer.name("actionTitle")
    nullableStringAdapter.toJson(writer, value_.actionTitle)
    writer.name("pageType")
    nullableStringAdapter.toJson(writer, value_.pageType)
    writer.name("pageParameter")
    nullableStringAdapter.toJson(writer, value_.pageParameter)
    writer.name("subPages")
    nullableListOfNullableNetworkPageAdapter.toJson(writer, value_.subPages)
    writer.endObject()
  }
}
