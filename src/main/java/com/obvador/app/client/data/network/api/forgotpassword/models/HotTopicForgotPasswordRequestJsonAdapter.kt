/*
 * Converts HotTopicForgotPasswordRequest to and from a JSON object with one "email" string field
 * using Moshi. Reading matches field names against a prebuilt options table and hands the value to
 * a String adapter. The request is built only after the object closes. Writing emits the same
 * one-field object.
 */
package com.obvador.app.client.data.network.api.forgotpassword.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class HotTopicForgotPasswordRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HotTopicForgotPasswordRequest>() {

    /**
     * selectName returns 0 for "email" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): HotTopicForgotPasswordRequest = reader.run {
        beginObject()
        var email: String? = null
        while (hasNext()) {
            when (selectName(options)) {
                // A JSON null for email fails here immediately instead of counting as absent.
                0 -> email = stringAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("email", "email", reader)
                -1 -> {
                    // Unknown keys are skipped by name and value, so extra fields do not break
                    // parsing.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // If email never appeared, for example {"name":"x"}, this throws a missing-property error.
        HotTopicForgotPasswordRequest(
                email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: HotTopicForgotPasswordRequest?) {
        // Null requests are rejected, so callers must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("email")
            stringAdapter.toJson(writer, value.email)
            endObject()
        }
    }

    override fun toString(): String =
        StringBuilder(51)
                .append("GeneratedJsonAdapter(")
                .append("HotTopicForgotPasswordRequest")
                .append(')')
                .toString()
}
