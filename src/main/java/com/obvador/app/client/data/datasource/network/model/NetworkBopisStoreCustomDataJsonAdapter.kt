/*
 * Reads and writes NetworkBopisStoreCustomData as a JSON object with the keys isInStock,
 * deliveryMessage and isPreorder. fromJson matches each key to an index through options and
 * decodes its value with the boolean or string adapter. It skips keys it does not know and builds
 * the object after the closing brace. Every field is optional: a missing key or a JSON null leaves
 * it null. toJson writes the three keys in fixed order and throws for a null object.
 */
package com.obvador.app.client.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkBopisStoreCustomDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkBopisStoreCustomData>() {

    private val options = JsonReader.Options.of(
        "isInStock",
        "deliveryMessage",
        "isPreorder"
    )

    /**
     * One boxed Boolean adapter serves both isInStock and isPreorder, so either flag can decode to
     * null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isInStock"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "deliveryMessage")

    override fun fromJson(reader: JsonReader): NetworkBopisStoreCustomData {
        var isInStock: Boolean? = null
        var deliveryMessage: String? = null
        var isPreorder: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the order of options: 0 isInStock, 1 deliveryMessage, 2 isPreorder. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> isInStock = booleanAdapter.fromJson(reader)
                1 -> deliveryMessage = stringAdapter.fromJson(reader)
                2 -> isPreorder = booleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkBopisStoreCustomData(isInStock, deliveryMessage, isPreorder)
    }

    override fun toJson(writer: JsonWriter, value_: NetworkBopisStoreCustomData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isInStock")
        booleanAdapter.toJson(writer, value_.isInStock)
        writer.name("deliveryMessage")
        stringAdapter.toJson(writer, value_.deliveryMessage)
        writer.name("isPreorder")
        booleanAdapter.toJson(writer, value_.isPreorder)
        writer.endObject()
    }

    override fun toString(): String {
        // 49 is the exact length: 21 prefix characters, 27 for the class name and 1 for the
        // parenthesis.
        return StringBuilder(49)
            .append("GeneratedJsonAdapter(")
            .append("NetworkBopisStoreCustomData")
            .append(')')
            .toString()
    }
}
