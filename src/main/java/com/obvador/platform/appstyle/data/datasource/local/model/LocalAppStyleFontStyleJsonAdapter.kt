/*
 * Maps LocalAppStyleFontStyle to and from a JSON object with a string name and an integer size,
 * using a String adapter and an Int adapter from Moshi. fromJson collects both values into
 * nullable locals while walking the object, then requires each of them to be set. toJson writes
 * name before size.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class LocalAppStyleFontStyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocalAppStyleFontStyle>() {

  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "size")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "size")

  override fun fromJson(reader: JsonReader): LocalAppStyleFontStyle {
    var name: String? = null
    // size is held as Int? so that an absent key can be told apart from a size of zero.
    var size: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name"
            , reader)
        // A JSON null for size throws here rather than falling back to zero.
        1 -> size = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LocalAppStyleFontStyle(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        size = size ?: throw Util.missingProperty("size", "size", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocalAppStyleFontStyle?) {
    // A null value throws, so callers that need to write nulls must wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.name("size")
    this.intAdapter.toJson(writer, value_.size)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("LocalAppStyleFontStyle").append(')')
  }
}
