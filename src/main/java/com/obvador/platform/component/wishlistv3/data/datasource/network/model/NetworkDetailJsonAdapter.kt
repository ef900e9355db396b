/*
 * Reads and writes NetworkDetail as a JSON object with string members brand, description and
 * descriptionRaw. All three values go through one nullable String adapter taken from the given
 * Moshi. Reading fills locals in whatever order the names arrive and builds the object after the
 * closing brace.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NetworkDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkDetail>() {
    /**
     * selectName returns a name's index in this list, so the 0, 1 and 2 branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brand", "description",
        "descriptionRaw")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "brand")

    /**
     * Initial capacity 35 equals the result's length: 21 characters of prefix, 13 of the class
     * name, and the closing parenthesis.
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("NetworkDetail").append(')')
    }

    public override fun fromJson(reader: JsonReader): NetworkDetail {
        // Members missing from the JSON stay null, and a name that appears twice keeps its last
        // value.
        var brand: String? = null
        var description: String? = null
        var descriptionRaw: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> brand = stringAdapter.fromJson(reader)
                1 -> description = stringAdapter.fromJson(reader)
                2 -> descriptionRaw = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes nested objects and arrays too, so unknown members of any
                    // shape are passed over instead of failing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkDetail(
            brand = brand,
            description = description,
            descriptionRaw = descriptionRaw,
        )
    }

    /**
     * Writes all three members in a fixed order, including null ones; whether null members appear
     * in the output depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: NetworkDetail?) {
        // A null root value is rejected; callers that need to write null wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brand")
        stringAdapter.toJson(writer, value_.brand)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("descriptionRaw")
        stringAdapter.toJson(writer, value_.descriptionRaw)
        writer.endObject()
    }
}
