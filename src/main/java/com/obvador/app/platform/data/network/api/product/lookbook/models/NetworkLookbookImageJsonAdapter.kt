/*
 * Converts lookbook image JSON objects to NetworkLookbookImage instances and back with Moshi. The
 * constructor asks the supplied Moshi instance for one delegate adapter per value type. fromJson
 * reads the object's names, matches each against options by index and hands the value to the
 * matching delegate. It copies values onto a fresh instance only after the whole object is read.
 * toJson writes the same seven keys in a fixed order through the same delegates.
 */
package com.obvador.app.platform.data.network.api.product.lookbook.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * [NetworkLookbookImageJsonAdapter] is a generated JSON adapter for [NetworkLookbookImage].
 *
 */
@Suppress("unused")
class NetworkLookbookImageJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkLookbookImage>() {

    /**
     * Each index here is a branch number in fromJson's when, so reordering or inserting a name
     * must be matched there; for example "pictureId" is index 2 and lands in the pictureId branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "hotspots",
            "numberOfProducts",
            "pictureId",
            "productExternalIds",
            "productIds",
            "products",
            "url"
        )

    /**
     * The element type is built with Types.newParameterizedType so that Moshi resolves an adapter
     * for List<NetworkLookbookHotspot> rather than an untyped list whose elements would not become
     * hotspot objects.
     */
    private val nullableListOfNetworkLookbookHotspotAdapter:
        JsonAdapter<List<NetworkLookbookHotspot>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NetworkLookbookHotspot::class.java
            ),
            emptySet(),
            "hotspots"
        )

    /**
     * javaObjectType requests the boxed Integer adapter, which accepts JSON null; the primitive
     * int adapter would reject it. This one instance also serves pictureId, since both fields are
     * Int?.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "numberOfProducts")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ),
            emptySet(),
            "productExternalIds"
        )

    /**
     * The element class is the boxed Integer for the same reason as above, so a list such as [1,
     * null] can be read without failing on the null element.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Int::class.javaObjectType
            ),
            emptySet(),
            "productIds"
        )

    private val nullableListOfNetworkLookbookProductIdsAdapter:
        JsonAdapter<List<NetworkLookbookProductIds>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NetworkLookbookProductIds::class.java
            ),
            emptySet(),
            "products"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * The capacity of 42 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 20
     * for "NetworkLookbookImage" and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(")
            append("NetworkLookbookImage")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): NetworkLookbookImage {
        // Decoded values wait in locals because the result object is created only after endObject
        // has succeeded.
        var hotspots: List<NetworkLookbookHotspot>? = null
        var numberOfProducts: Int? = null
        var pictureId: Int? = null
        var productExternalIds: List<String>? = null
        var productIds: List<Int>? = null
        var products: List<NetworkLookbookProductIds>? = null
        var url: String? = null

        // The flags separate a missing key from one sent as JSON null. Both leave the local null,
        // but only a key that appeared is copied to the result, so an absent key keeps whatever
        // the no-argument constructor set.
        var hasHotspots = false
        var hasNumberOfProducts = false
        var hasPictureId = false
        var hasProductExternalIds = false
        var hasProductIds = false
        var hasProducts = false
        var hasUrl = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching name, or -1 without consuming the name;
            // that is why the -1 branch must call skipName before skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // Skipping the whole value, including any nested object or array under an
                    // unknown key, leaves the reader positioned at the next name.
                    reader.skipValue()
                }

                0 -> {
                    // If the same key appears twice, this assignment overwrites the earlier value,
                    // so the last occurrence wins.
                    hotspots = nullableListOfNetworkLookbookHotspotAdapter.fromJson(reader)
                    hasHotspots = true
                }

                1 -> {
                    numberOfProducts = nullableIntAdapter.fromJson(reader)
                    hasNumberOfProducts = true
                }

                2 -> {
                    pictureId = nullableIntAdapter.fromJson(reader)
                    hasPictureId = true
                }

                3 -> {
                    productExternalIds = nullableListOfStringAdapter.fromJson(reader)
                    hasProductExternalIds = true
                }

                4 -> {
                    productIds = nullableListOfIntAdapter.fromJson(reader)
                    hasProductIds = true
                }

                5 -> {
                    products = nullableListOfNetworkLookbookProductIdsAdapter.fromJson(reader)
                    hasProducts = true
                }

                6 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    hasUrl = true
                }
            }
        }
        reader.endObject()
        // Because construction follows endObject, malformed or truncated input throws before any
        // instance exists.
        val result = NetworkLookbookImage()
        if (hasHotspots) {
            result.hotspots = hotspots
        }
        if (hasNumberOfProducts) {
            result.numberOfProducts = numberOfProducts
        }
        if (hasPictureId) {
            result.pictureId = pictureId
        }
        if (hasProductExternalIds) {
            result.productExternalIds = productExternalIds
        }
        if (hasProductIds) {
            result.productIds = productIds
        }
        if (hasProducts) {
            result.products = products
        }
        if (hasUrl) {
            result.url = url
        }
        return result
    }

    /**
     * Every key is written on each call, even when its value is null; whether such a name and null
     * reach the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: NetworkLookbookImage?) {
        // A null value is rejected outright rather than written as JSON null, so a caller that
        // must write null uses the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hotspots")
        nullableListOfNetworkLookbookHotspotAdapter.toJson(writer, value!!.hotspots)
        writer.name("numberOfProducts")
        nullableIntAdapter.toJson(writer, value!!.numberOfProducts)
        writer.name("pictureId")
        nullableIntAdapter.toJson(writer, value!!.pictureId)
        writer.name("productExternalIds")
        nullableListOfStringAdapter.toJson(writer, value!!.productExternalIds)
        writer.name("productIds")
        nullableListOfIntAdapter.toJson(writer, value!!.productIds)
        writer.name("products")
        nullableListOfNetworkLookbookProductIdsAdapter.toJson(writer, value!!.products)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value!!.url)
        writer.endObject()
    }
}
