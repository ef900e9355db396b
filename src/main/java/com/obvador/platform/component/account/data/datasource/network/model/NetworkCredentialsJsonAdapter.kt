/*
 * Converts NetworkCredentials to and from a JSON object with the keys username, password and
 * customData. Reading walks the object once and matches each key by its position in options. It
 * fills local variables and builds the object only after endObject, so a missing required key is
 * reported after the whole object has been consumed. Writing emits all three keys in a fixed
 * order. Each value goes to a sub-adapter that is obtained from the Moshi instance at
 * construction.
 */
package com.obvador.platform.component.account.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * JsonAdapter for [NetworkCredentials]
 */
public class NetworkCredentialsJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkCredentials>() {
  /**
   * The position of each name here is the branch number used in fromJson, so reordering these
   * strings means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "password",
      "customData")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "customData")

  override fun fromJson(reader: JsonReader): NetworkCredentials {
    var username: String? = null
    var password: String? = null
    var customData: Map<String, Any>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for username or password fails at once, while customData accepts
        // null.
        0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        2 -> customData = nullableMapOfStringAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkCredentials(
      username = username ?: throw Util.missingProperty("username", "username", reader),
      password = password ?: throw Util.missingProperty("password", "password", reader),
      customData = customData
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, credentials: NetworkCredentials?) {
    // A null top-level value is rejected; wrapping this adapter with nullSafe() lets callers write
    // a JSON null instead.
    if (credentials == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, credentials.username)

    writer.name("password")
    stringAdapter.toJson(writer, credentials.password)

    writer.name("customData")
    nullableMapOfStringAnyAdapter.toJson(writer, credentials.customData)
    writer.endObject()
  }

  /**
   * Capacity 40 equals the result length: 21 for the prefix, 18 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("NetworkCredentials").append(')')
  }
}
