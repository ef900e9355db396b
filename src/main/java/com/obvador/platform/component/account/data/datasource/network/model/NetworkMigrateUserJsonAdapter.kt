/*
 * Reads and writes NetworkMigrateUser as a JSON object with one username key. fromJson scans every
 * key, keeps the last username it sees and skips unknown keys. Only after endObject does it check
 * that a username arrived. toJson rejects a null value and writes exactly one key.
 */
package com.obvador.platform.component.account.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * JsonAdapter for [NetworkMigrateUser]
 */
public class NetworkMigrateUserJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkMigrateUser>() {
  private val options: JsonReader.Options = JsonReader.Options.of("username")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  override fun fromJson(reader: JsonReader): NetworkMigrateUser {
    var username: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A username that is present but null throws here, which is a separate error from the
        // missing-key error raised below.
        0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If username never appears, as in the input {"id":1}, the id key is skipped and this throws a
    // missing-property error.
    return NetworkMigrateUser(
      username = username ?: throw Util.missingProperty("username", "username", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, user: NetworkMigrateUser?) {
    if (user == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, user.username)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("NetworkMigrateUser").append(')')
  }
}
