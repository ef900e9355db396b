/*
 * Converts LocalAppStyleButtonState to and from JSON with the keys "backgroundColor" and "color".
 * fromJson gathers both into local variables while scanning keys in any order, then checks after
 * endObject that color was seen; backgroundColor may be absent or null. toJson writes both keys in
 * a fixed order.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

internal class LocalAppStyleButtonStateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocalAppStyleButtonState>() {
  private val options: JsonReader.Options = JsonReader.Options.of("backgroundColor", "color")

  /**
   * Accepts JSON null, so backgroundColor ends up null whether it was sent as null or left out.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "backgroundColor")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "color")

  public override fun fromJson(reader: JsonReader): LocalAppStyleButtonState {
    var backgroundColor: String? = null
    var color: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> backgroundColor = nullableStringAdapter.fromJson(reader)
        // color must be non-null: {"color":null} throws here, whereas {"backgroundColor":"x"}
        // finishes the loop and fails later at missingProperty.
        1 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LocalAppStyleButtonState(
        backgroundColor = backgroundColor,
        color = color ?: throw Util.missingProperty("color", "color", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LocalAppStyleButtonState?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("backgroundColor")
    // A null backgroundColor is written as a JSON null, which the writer drops together with its
    // name unless serializeNulls is enabled.
    nullableStringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(LocalAppStyleButtonState)"
}
