/*
 * Reads and writes NetworkDetail JSON with Moshi, matching the three keys through a prebuilt
 * options table and sending each value through one String adapter. Unknown keys are skipped, so
 * extra server fields don't stop parsing, and any key that is absent leaves its field null.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi [JsonAdapter] for [NetworkDetail].
 */
class NetworkDetailJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkDetail>() {
    /**
     * The order of these names sets the indices 0, 1 and 2 that fromJson switches on, so
     * reordering them means reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "brand", "description", "descriptionRaw"
    )
    /**
     * This one String adapter is reused for brand, description and descriptionRaw.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "brand")

    override fun fromJson(reader: JsonReader): NetworkDetail {
        var brand: String? = null
        var description: String? = null
        var descriptionRaw: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching option, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> brand = stringAdapter.fromJson(reader)
                1 -> description = stringAdapter.fromJson(reader)
                2 -> descriptionRaw = stringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping the name and then the value drops the unknown key and its value
                    // together, which leaves the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkDetail(brand, description, descriptionRaw)
    }

    override fun toJson(writer: JsonWriter, detail: NetworkDetail?) {
        if (detail == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brand")
        stringAdapter.toJson(writer, detail.brand)
        writer.name("description")
        stringAdapter.toJson(writer, detail.description)
        writer.name("descriptionRaw")
        stringAdapter.toJson(writer, detail.descriptionRaw)
        writer.endObject()
    }

    /**
     * The capacity of 35 matches the result exactly: 21 characters for "GeneratedJsonAdapter(", 13
     * for "NetworkDetail" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("NetworkDetail").append(')')
    }
}
