/*
 * Maps NetworkRefreshTokenRequest to and from a JSON object that holds only refreshToken. fromJson
 * accepts keys in any order and ignores unknown ones. It raises distinct errors for an explicit
 * null token and for a missing key. toJson refuses a null request and writes one key.
 */
package com.obvador.platform.component.account.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * JsonAdapter for [NetworkRefreshTokenRequest]
 */
public class NetworkRefreshTokenRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkRefreshTokenRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("refreshToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "refreshToken")

  override fun fromJson(reader: JsonReader): NetworkRefreshTokenRequest {
    var refreshToken: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken",
            "refreshToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For the input {"token":"x"}, the key is unknown and skipped, refreshToken stays null, and
    // this throws.
    return NetworkRefreshTokenRequest(
      refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken",
          reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, request: NetworkRefreshTokenRequest?) {
    // Wrapping this adapter with nullSafe() lets callers write a JSON null instead.
    if (request == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("refreshToken")
    stringAdapter.toJson(writer, request.refreshToken)
    writer.endObject()
  }

  /**
   * Capacity 48 equals the result length: 21 for the prefix, 26 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("NetworkRefreshTokenRequest").append(')')
  }
}
