/*
 * Reads and writes HotTopicDeepLink as a JSON object with one required key, content, and hands the
 * nested object to the adapter that the Moshi instance supplies for HotTopicDeepLinkContent. Names
 * are matched against a prebuilt options table, other keys are skipped, and writing refuses a null
 * root value.
 */
package com.obvador.app.client.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HotTopicDeepLinkJsonAdapter(moshi: Moshi) : JsonAdapter<HotTopicDeepLink>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val contentAdapter: JsonAdapter<HotTopicDeepLinkContent> =
      moshi.adapter<HotTopicDeepLinkContent>(HotTopicDeepLinkContent::class.java, emptySet(),
      "content")

  override fun fromJson(reader: JsonReader): HotTopicDeepLink {
    var content: HotTopicDeepLinkContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A content key that is present but holds JSON null fails here at once.
        0 -> content = contentAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("content", "content", reader)

        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent content key throws only after endObject, so every key is read first; a repeated
    // key keeps its last value.
    return HotTopicDeepLink(
        content = content ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: HotTopicDeepLink?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    contentAdapter.toJson(writer, value.content)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("HotTopicDeepLink").append(')') }
}
