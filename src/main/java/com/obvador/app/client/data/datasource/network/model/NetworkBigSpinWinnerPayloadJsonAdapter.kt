/*
 * Reads and writes NetworkBigSpinWinnerPayload as a JSON object whose promoCode, message and email
 * are required strings. fromJson collects the three values by matching keys against options and
 * skips unknown keys. It passes the values to the payload's constructor only after the closing
 * brace. A key holding JSON null fails at once through Util.unexpectedNull, while a key that never
 * appears fails through Util.missingProperty after the object is read. toJson writes the three
 * keys in the same order.
 */
package com.obvador.app.client.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkBigSpinWinnerPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkBigSpinWinnerPayload>() {

    private val options = JsonReader.Options.of(
        "promoCode",
        "message",
        "email"
    )

    /**
     * fromJson on this adapter still returns null for a JSON null, which is why every read below
     * is followed by an elvis check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "promoCode")

    override fun fromJson(reader: JsonReader): NetworkBigSpinWinnerPayload {
        // These stay nullable while reading, so that a key that never arrived can be detected once
        // the object ends.
        var promoCode: String? = null
        var message: String? = null
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Given {"promoCode": null}, this throws with the field name and the reader's path
                // instead of storing null.
                0 -> promoCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "promoCode",
                    "promoCode",
                    reader
                )
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message",
                    "message",
                    reader
                )
                2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "email",
                    "email",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs after endObject, so {"promoCode":"A","message":"B"} gets through the loop and
        // fails here on email.
        return NetworkBigSpinWinnerPayload(
            promoCode = promoCode ?: throw Util.missingProperty("promoCode", "promoCode", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkBigSpinWinnerPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("promoCode")
        stringAdapter.toJson(writer, value_.promoCode)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }

    override fun toString(): String {
        // 49 is the exact length: the 21-character prefix, the 27-character class name and the
        // closing parenthesis.
        return StringBuilder(49)
            .append("GeneratedJsonAdapter(")
            .append("NetworkBigSpinWinnerPayload")
            .append(')')
            .toString()
    }
}
