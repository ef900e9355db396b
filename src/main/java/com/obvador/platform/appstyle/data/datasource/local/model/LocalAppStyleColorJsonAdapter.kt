/*
 * Converts LocalAppStyleColor, three color strings named base, darker and lighter, to and from a
 * JSON object. fromJson matches keys through the prebuilt options, stores each value in a nullable
 * local, and checks after endObject that all three were present; toJson writes them back in the
 * fixed order base, darker, lighter.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

internal class LocalAppStyleColorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocalAppStyleColor>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base", "darker", "lighter")

  /**
   * One non-null string adapter reads and writes all three fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "base")

  public override fun fromJson(reader: JsonReader): LocalAppStyleColor {
    var base: String? = null
    var darker: String? = null
    var lighter: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("base", "base",
            reader)
        1 -> darker = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("darker", "darker",
            reader)
        // Each key rejects an explicit null at the moment it is read, reporting the reader's
        // current path.
        2 -> lighter = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lighter",
            "lighter", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"base":"a","darker":"b"} the loop finishes without error, and the lighter check throws
    // missingProperty here.
    return LocalAppStyleColor(
        base = base ?: throw Util.missingProperty("base", "base", reader),
        darker = darker ?: throw Util.missingProperty("darker", "darker", reader),
        lighter = lighter ?: throw Util.missingProperty("lighter", "lighter", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LocalAppStyleColor?) {
    if (value_ == null) {
      // A null value is refused outright; nullable colors need the adapter wrapped with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    stringAdapter.toJson(writer, value_.base)
    writer.name("darker")
    stringAdapter.toJson(writer, value_.darker)
    writer.name("lighter")
    stringAdapter.toJson(writer, value_.lighter)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(LocalAppStyleColor)"
}
