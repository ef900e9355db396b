/*
 * Converts LocalAppStyleAsset to and from a JSON object whose only known key, "font", holds a
 * string-to-string map. fromJson reads the object once, passes the map to an adapter resolved from
 * Moshi, and builds the model only after endObject; toJson writes the same key back.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

internal class LocalAppStyleAssetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocalAppStyleAsset>() {
  private val options: JsonReader.Options = JsonReader.Options.of("font")

  private val fontAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "font")

  public override fun fromJson(reader: JsonReader): LocalAppStyleAsset {
    var font: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "font" key replaces the earlier map, while an explicit null throws here
        // instead of leaving font unset.
        0 -> font = fontAdapter.fromJson(reader) ?: throw Util.unexpectedNull("font", "font",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume a name it fails to match, so both the name and its value
          // are skipped; {"font":{},"x":1} keeps only font.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LocalAppStyleAsset(
        font = font ?: throw Util.missingProperty("font", "font", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LocalAppStyleAsset?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("font")
    fontAdapter.toJson(writer, value_.font)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(LocalAppStyleAsset)"
}
