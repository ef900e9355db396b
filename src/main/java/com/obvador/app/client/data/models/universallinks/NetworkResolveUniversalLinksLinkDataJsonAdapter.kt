/*
 * Converts NetworkResolveUniversalLinksLinkData to and from a JSON object with Moshi's streaming
 * API. Reading walks the object key by key, matches each key against a fixed options table and
 * stores the value in one of six nullable locals, then builds the data object after endObject.
 * Five string fields share one string adapter, while the filters list goes through a separate list
 * adapter. Writing emits all six keys in the same order as the options table.
 */
package com.obvador.app.client.data.models.universallinks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class NetworkResolveUniversalLinksLinkDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkResolveUniversalLinksLinkData>() {

  /**
   * Positions in this list are the indices matched in fromJson, so url is 3 and filters is 4;
   * adding or moving a key needs a matching change to the when branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "keyword", "productId", "url", "filters", "sortId")

  /**
   * This one adapter serves all five string fields, even though it is requested under the first
   * field's name.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Built from the parameterized type List<NetworkResolveUniversalLinksLinkFilter>, so Moshi reads
   * a JSON array and passes each element to the adapter it resolves for the filter class.
   */
  private val filtersAdapter: JsonAdapter<List<NetworkResolveUniversalLinksLinkFilter>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          NetworkResolveUniversalLinksLinkFilter::class.java), emptySet(), "filters")

  override fun fromJson(reader: JsonReader): NetworkResolveUniversalLinksLinkData {
    var id: String? = null
    var keyword: String? = null
    var productId: String? = null
    var url: String? = null
    var filters: List<NetworkResolveUniversalLinksLinkFilter>? = null
    var sortId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example a "url" key yields 3 and sets url, while an unrecognised key yields -1 and is
      // skipped along with its whole value, nested arrays included.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> keyword = stringAdapter.fromJson(reader)
        2 -> productId = stringAdapter.fromJson(reader)
        3 -> url = stringAdapter.fromJson(reader)
        4 -> filters = filtersAdapter.fromJson(reader)
        5 -> sortId = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkResolveUniversalLinksLinkData(
        id = id,
        keyword = keyword,
        productId = productId,
        url = url,
        filters = filters,
        sortId = sortId,
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkResolveUniversalLinksLinkData?) {
    // Throws on a null top-level value; wrap with nullSafe() to allow writing null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("keyword")
    stringAdapter.toJson(writer, value_.keyword)
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("filters")
    filtersAdapter.toJson(writer, value_.filters)
    writer.name("sortId")
    stringAdapter.toJson(writer, value_.sortId)
    writer.endObject()
  }

  /**
   * 58 is the exact result length: 21 prefix characters, 36 for the class name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("NetworkResolveUniversalLinksLinkData").append(')') }
}
