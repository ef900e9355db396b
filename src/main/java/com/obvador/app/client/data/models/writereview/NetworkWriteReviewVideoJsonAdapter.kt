/*
 * Converts a JSON object with the names videoUrl and caption to and from NetworkWriteReviewVideo
 * through Moshi's streaming reader and writer. Both properties share one String adapter, and both
 * are required. Reading rejects an explicit null at once, rejects a missing name only after the
 * object closes, and skips unknown names. Writing always emits both names in the same order.
 */
package com.obvador.app.client.data.models.writereview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkWriteReviewVideoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkWriteReviewVideo>() {
  /**
   * The position of each name here is the index selectName returns below: 0 for videoUrl, 1 for
   * caption.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("videoUrl", "caption")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "videoUrl")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("NetworkWriteReviewVideo").append(')')
  }

  override fun fromJson(reader: JsonReader): NetworkWriteReviewVideo {
    var videoUrl: String? = null
    var caption: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a name appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
            videoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoUrl",
                "videoUrl", reader)
        }
        1 -> {
            caption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("caption",
                "caption", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both properties are still null here only if their names never appeared, because an explicit
    // null already threw while reading.
    return NetworkWriteReviewVideo(
        videoUrl = videoUrl ?: throw Util.missingProperty("videoUrl", "videoUrl", reader),
        caption = caption ?: throw Util.missingProperty("caption", "caption", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NetworkWriteReviewVideo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("videoUrl")
    stringAdapter.toJson(writer, value.videoUrl)
    writer.name("caption")
    stringAdapter.toJson(writer, value.caption)
    writer.endObject()
  }
}
