/*
 * Converts LocalAppStyleFontFamilies to and from a JSON object with the keys body and header. Both
 * nested objects go through one shared font-family adapter obtained from Moshi. Reading fills two
 * nullable locals while walking the object and builds the result only after the closing brace.
 * Writing always emits body before header.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class LocalAppStyleFontFamiliesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocalAppStyleFontFamilies>() {

  /**
   * selectName returns 0 for body, 1 for header and -1 for any other key, which are the branches
   * of the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body",
      "header")

  private val familyAdapter: JsonAdapter<LocalAppStyleFontFamily> =
      moshi.adapter<LocalAppStyleFontFamily>(LocalAppStyleFontFamily::class.java, emptySet(), "body")

  override fun fromJson(reader: JsonReader): LocalAppStyleFontFamilies {
    var body: LocalAppStyleFontFamily? = null
    var header: LocalAppStyleFontFamily? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for either key throws at once, while a key that appears twice keeps
      // its last value.
      when (reader.selectName(this.options)) {
        0 -> body = this.familyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
            "body", reader)
        1 -> header = this.familyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "header_", "header", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared raises a missing-property error, so both families are required.
    return LocalAppStyleFontFamilies(
        body = body ?: throw Util.missingProperty("body", "body", reader),
        header = header ?: throw Util.missingProperty("header_", "header", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocalAppStyleFontFamilies?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    this.familyAdapter.toJson(writer, value_.body)
    writer.name("header")
    this.familyAdapter.toJson(writer, value_.header)
    writer.endObject()
  }

  /**
   * The capacity 47 is the exact output length: 21 characters of prefix, 25 of class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("LocalAppStyleFontFamilies").append(')')
  }
}
