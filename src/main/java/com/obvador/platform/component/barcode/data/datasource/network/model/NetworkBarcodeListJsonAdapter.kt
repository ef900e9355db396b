/*
 * Moshi adapter that reads and writes the search response object by hand. Reading walks the
 * object's keys, hands the listings value to a list adapter obtained from Moshi, and skips every
 * other key. Writing always emits a single listings entry, even when the list is null.
 */
package com.obvador.platform.component.barcode.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkBarcodeListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkBarcodeList>() {

    private val options: JsonReader.Options =
            JsonReader.Options.of("listings")

    private val listAdapter: JsonAdapter<List<NetworkProductDetailIds>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NetworkProductDetailIds::class.java), emptySet(), "productDetailIdsList")

    override fun fromJson(reader: JsonReader): NetworkBarcodeList {
        // Stays null when listings is absent, and the mapper later treats that like an empty list.
        var productDetailIdsList: List<NetworkProductDetailIds>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    productDetailIdsList = listAdapter.fromJson(reader)
                }
                -1 -> {
                    // Both the name and the value are skipped so that the reader is positioned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkBarcodeList(
                productDetailIdsList = productDetailIdsList
        )
    }

    /**
     * The value itself must be non-null, although a null list inside it is passed on to the list
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value: NetworkBarcodeList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("listings")
        listAdapter.toJson(writer, value.productDetailIdsList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkBarcodeList)"
}
