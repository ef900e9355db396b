/*
 * Reads and writes LocalAppStyleFontFamily as a JSON object holding three string fields, bold,
 * regular and semibold. All three fields pass through one String adapter from Moshi. When reading,
 * each field must be present and non-null, and unknown keys are skipped. Writing always emits the
 * three keys in the same order.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class LocalAppStyleFontFamilyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocalAppStyleFontFamily>() {

  /**
   * The position of each name here is its branch number in fromJson, so reordering the names needs
   * matching changes to the branches there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bold",
      "regular",
      "semibold")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "bold")

  override fun fromJson(reader: JsonReader): LocalAppStyleFontFamily {
    var bold: String? = null
    var regular: String? = null
    var semibold: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A key repeated in the input overwrites the earlier value, but an explicit null throws
        // instead.
        0 -> bold = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bold",
            "bold", reader)
        1 -> regular = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regular",
            "regular", reader)
        2 -> semibold = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "semibold", "semibold", reader)
        -1 -> {
          // An unknown key is consumed along with its whole value, nested or not, so the reader
          // stays aligned on the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LocalAppStyleFontFamily(
        bold = bold ?: throw Util.missingProperty("bold", "bold", reader),
        regular = regular ?: throw Util.missingProperty("regular", "regular", reader),
        semibold = semibold ?: throw Util.missingProperty("semibold", "semibold", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocalAppStyleFontFamily?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bold")
    this.stringAdapter.toJson(writer, value_.bold)
    writer.name("regular")
    this.stringAdapter.toJson(writer, value_.regular)
    writer.name("semibold")
    this.stringAdapter.toJson(writer, value_.semibold)
    writer.endObject()
  }

  /**
   * 45 is the exact length of the text built here: 21 characters of prefix, 23 of class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("LocalAppStyleFontFamily").append(')')
  }
}
