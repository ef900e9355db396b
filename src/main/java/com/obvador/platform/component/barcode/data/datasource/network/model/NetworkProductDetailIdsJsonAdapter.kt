/*
 * Moshi adapter for one listing. Reading matches each key against the four known names by index,
 * decodes the three text fields with one shared nullable string adapter and customData with a map
 * adapter, skips unknown keys, and leaves absent fields null. Writing emits all four keys, with id
 * taken from listingId.
 */
package com.obvador.platform.component.barcode.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkProductDetailIdsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkProductDetailIds>() {

    /**
     * The order matters because selectName returns the index in this list, so id is 0, productId
     * 1, name 2 and customData 3, matching the when branches below.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "productId", "name", "customData")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "listingId")

    private val customDataAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "customData")

    override fun fromJson(reader: JsonReader): NetworkProductDetailIds {
        // Missing keys leave these null, and a repeated key keeps the last value read.
        var listingId: String? = null
        var productId: String? = null
        var name: String? = null
        var customData: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    listingId = stringAdapter.fromJson(reader)
                }
                1 -> {
                    productId = stringAdapter.fromJson(reader)
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                }
                3 -> {
                    customData = customDataAdapter.fromJson(reader)
                }
                -1 -> {
                    // Both are skipped so that the next hasNext and selectName see the following
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkProductDetailIds(
                listingId = listingId,
                productId = productId,
                name = name,
                customData = customData
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkProductDetailIds?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key id is written from listingId, mirroring branch 0 on read.
        writer.name("id")
        stringAdapter.toJson(writer, value.listingId)
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("customData")
        customDataAdapter.toJson(writer, value.customData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkProductDetailIds)"
}
