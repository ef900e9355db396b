/*
 * Converts a NetworkUserGeneratedContent to and from a JSON object with the keys items,
 * pagination, sortOptions and customData. Each value is handed to a Moshi adapter built once in
 * the constructor. Reading matches each key against a prebuilt options table and keeps the result
 * in a local variable, so a key missing from the JSON leaves its property null and an unknown key
 * is skipped. Writing always emits all four keys in a fixed order. The JSON key "items" fills the
 * data property; it is the only key whose name differs from its property.
 */
package com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model

import com.obvador.platform.component.sort.data.datasource.network.model.NetworkSortOption
import com.obvador.platform.pagination.model.NetworkPagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkUserGeneratedContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkUserGeneratedContent>() {
  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("NetworkUserGeneratedContent").append(')')
  }

  /**
   * The position of each name here is what selectName returns, and it must match the when branches
   * in fromJson: 0 is items, 1 pagination, 2 sortOptions, 3 customData.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "pagination", "sortOptions", "customData")

  private val dataAdapter: JsonAdapter<List<NetworkUserGeneratedContentItem>?> =
      moshi.adapter<List<NetworkUserGeneratedContentItem>?>(Types.newParameterizedType(List::class.java,
      NetworkUserGeneratedContentItem::class.java), emptySet(), "data")

  private val paginationAdapter: JsonAdapter<NetworkPagination?> =
      moshi.adapter<NetworkPagination?>(NetworkPagination::class.java, emptySet(), "pagination")

  private val sortOptionsAdapter: JsonAdapter<List<NetworkSortOption>?> =
      moshi.adapter<List<NetworkSortOption>?>(Types.newParameterizedType(List::class.java, NetworkSortOption::class.java),
      emptySet(), "sortOptions")

  private val customDataAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter<Map<String, Any?>?>(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "customData")

  public override fun fromJson(reader: JsonReader): NetworkUserGeneratedContent {
    var dataValue: List<NetworkUserGeneratedContentItem>? = null
    var paginationValue: NetworkPagination? = null
    var sortOptionsValue: List<NetworkSortOption>? = null
    var customDataValue: Map<String, Any?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          dataValue = dataAdapter.fromJson(reader)
        }
        1 -> {
          paginationValue = paginationAdapter.fromJson(reader)
        }
        2 -> {
          sortOptionsValue = sortOptionsAdapter.fromJson(reader)
        }
        3 -> {
          customDataValue = customDataAdapter.fromJson(reader)
        }
        -1 -> {
          // selectName does not consume a name it cannot match, so the name is skipped before its
          // value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkUserGeneratedContent(
        data = dataValue,
        pagination = paginationValue,
        sortOptions = sortOptionsValue,
        customData = customDataValue
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkUserGeneratedContent?) {
    // Only non-null values are accepted; an adapter wrapped with nullSafe() writes JSON null
    // instead of throwing.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    // Null properties are passed on to the delegate adapters, and the writer's serializeNulls
    // setting decides whether such a name and null pair is emitted.
    dataAdapter.toJson(writer, value_.data)
    writer.name("pagination")
    paginationAdapter.toJson(writer, value_.pagination)
    writer.name("sortOptions")
    sortOptionsAdapter.toJson(writer, value_.sortOptions)
    writer.name("customData")
    customDataAdapter.toJson(writer, value_.customData)
    writer.endObject()
  }
}
