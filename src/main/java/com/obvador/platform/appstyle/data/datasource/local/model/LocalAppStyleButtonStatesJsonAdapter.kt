/*
 * Converts LocalAppStyleButtonStates, a pair of disabled and normal button states, to and from
 * JSON. One nested LocalAppStyleButtonState adapter from Moshi parses and writes both values, so
 * each nested object follows that type's own rules. Both keys are required: fromJson records them
 * while scanning, then throws after endObject if either was never seen.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

internal class LocalAppStyleButtonStatesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocalAppStyleButtonStates>() {
  private val options: JsonReader.Options = JsonReader.Options.of("disabled", "normal")

  /**
   * Used for both the disabled and the normal field, since they share a type.
   */
  private val localAppStyleButtonStateAdapter: JsonAdapter<LocalAppStyleButtonState> =
      moshi.adapter(LocalAppStyleButtonState::class.java, emptySet(), "disabled")

  public override fun fromJson(reader: JsonReader): LocalAppStyleButtonStates {
    var disabled: LocalAppStyleButtonState? = null
    var normal: LocalAppStyleButtonState? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> disabled = localAppStyleButtonStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disabled", "disabled",
            reader)
        // An explicit null for either key throws at once, and a duplicate key replaces the earlier
        // state.
        1 -> normal = localAppStyleButtonStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("normal", "normal",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in declaration order, so {} reports disabled as missing before normal.
    return LocalAppStyleButtonStates(
        disabled = disabled ?: throw Util.missingProperty("disabled", "disabled", reader),
        normal = normal ?: throw Util.missingProperty("normal", "normal", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LocalAppStyleButtonStates?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("disabled")
    localAppStyleButtonStateAdapter.toJson(writer, value_.disabled)
    writer.name("normal")
    localAppStyleButtonStateAdapter.toJson(writer, value_.normal)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(LocalAppStyleButtonStates)"
}
