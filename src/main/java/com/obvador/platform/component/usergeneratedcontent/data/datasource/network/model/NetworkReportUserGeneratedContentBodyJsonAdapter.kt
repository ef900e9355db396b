/*
 * Converts NetworkReportUserGeneratedContentBody to and from a JSON object with Moshi's streaming
 * reader and writer. fromJson stores each known key in a local, skips unknown keys, and builds the
 * object only after the whole JSON object is read. A required key with an explicit null fails at
 * once, while a missing required key fails only at the end. toJson writes the four keys in a fixed
 * order: id, email, text, customData.
 */
package com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkReportUserGeneratedContentBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkReportUserGeneratedContentBody>() {
    /**
     * Option indexes 0 to 3 follow this key order, and the when branches in fromJson depend on
     * that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "email", "text", "customData")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "customData")

    override fun fromJson(reader: JsonReader): NetworkReportUserGeneratedContentBody {
        var id: String? = null
        var email: String? = null
        var text: String? = null
        var customData: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for a required key throws right away instead of waiting
                // for the missing-property check.
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> email = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                2 -> text = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)
                // customData accepts any JSON value, including null, and has no null check.
                3 -> customData = this.anyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves its local null, so the missing-property error is raised here, after
        // endObject; for example, {"id":"a","text":"b"} fails on email.
        return NetworkReportUserGeneratedContentBody(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                customData = customData
                )
    }

    override fun toJson(writer: JsonWriter, value: NetworkReportUserGeneratedContentBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("email")
        this.stringAdapter.toJson(writer, value.email)
        writer.name("text")
        this.stringAdapter.toJson(writer, value.text)
        writer.name("customData")
        this.anyAdapter.toJson(writer, value.customData)
        writer.endObject()
    }

    override fun toString(): String = buildString(59) {
            append("GeneratedJsonAdapter(").append("NetworkReportUserGeneratedContentBody").append(')')
        }
}
