/*
 * Converts TealiumConfiguration to and from JSON by streaming. fromJson matches each key against a
 * fixed option list, stores its string value, and builds the object only after the closing brace.
 * toJson writes the four fields in a fixed order. Both methods read and write strings through one
 * String adapter obtained from Moshi.
 */
package com.obvador.app.client.tealium

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION",
    "unused",
    "ClassName",
    "REDUNDANT_PROJECTION",
    "RedundantExplicitType",
    "LocalVariableName",
    "RedundantVisibilityModifier",
)
public class TealiumConfigurationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TealiumConfiguration>() {
  /**
   * selectName returns the position of the matched key in this list, and the when branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account", "profile",
      "environment", "instance")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "account")

  public override fun fromJson(reader: JsonReader): TealiumConfiguration {
    var account: String? = null
    var profile: String? = null
    var environment: String? = null
    var instance: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears more than once, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once through unexpectedNull, rather than reaching
        // the missing-property check.
        0 -> account = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("account", "account", reader)
        1 -> profile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile",
            "profile", reader)
        2 -> environment = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("environment", "environment", reader)
        3 -> instance = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instance",
            "instance", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input throws missingProperty, so all four keys are required; for
    // example, {"account":"a"} fails on profile.
    return TealiumConfiguration(
        account = account ?: throw Util.missingProperty("account", "account", reader),
        profile = profile ?: throw Util.missingProperty("profile", "profile", reader),
        environment = environment ?: throw Util.missingProperty("environment", "environment",
            reader),
        instance = instance ?: throw Util.missingProperty("instance", "instance", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: TealiumConfiguration?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account")
    stringAdapter.toJson(writer, value.account)
    writer.name("profile")
    stringAdapter.toJson(writer, value.profile)
    writer.name("environment")
    stringAdapter.toJson(writer, value.environment)
    writer.name("instance")
    stringAdapter.toJson(writer, value.instance)
    writer.endObject()
  }

  /**
   * The 42 is only an initial capacity hint for the builder.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TealiumConfiguration").append(')')
  }
}
