/*
 * Converts a wishlist page between JSON and NetworkWishlist, which holds the entry ids, the
 * product entries, pagination data and a free-form customData map. The products list goes through
 * a list adapter that passes each element to whatever adapter Moshi holds for NetworkWishlistItem.
 * fromJson gathers fields in any order into nullable locals before it constructs the result, and
 * toJson writes them back in a fixed order.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.model

import com.obvador.platform.pagination.model.NetworkPagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkWishlistJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkWishlist>() {

    /**
     * The index order here must match the when branches in fromJson, where ids is 0 and customData
     * is 3.
     */
    private val wishlistOptions = JsonReader.Options.of("ids", "products", "pagination", "customData")

    private val idsAdapter: JsonAdapter<List<NetworkWishlistItemIds>> = moshi.adapter(Types.newParameterizedType(List::class.java, NetworkWishlistItemIds::class.java), emptySet(), "ids")
    private val productsAdapter: JsonAdapter<List<NetworkWishlistItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, NetworkWishlistItem::class.java), emptySet(), "products")
    private val paginationAdapter: JsonAdapter<NetworkPagination> = moshi.adapter(NetworkPagination::class.java, emptySet(), "pagination")
    private val wishlistCustomDataAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "customData")

    override fun fromJson(reader: JsonReader): NetworkWishlist? {
        reader.beginObject()

        var ids: List<NetworkWishlistItemIds>? = null
        var products: List<NetworkWishlistItem>? = null
        var pagination: NetworkPagination? = null
        var customData: Map<String, Any>? = null
        // Unlisted keys are skipped together with their whole value, nested objects included, so
        // extra fields do not stop parsing; an absent key leaves its field null.
        while (reader.hasNext()) {
            when (reader.selectName(wishlistOptions)) {
                -1 -> {
                    // Unknown property: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> ids = idsAdapter.fromJson(reader)
                1 -> products = productsAdapter.fromJson(reader)
                2 -> pagination = paginationAdapter.fromJson(reader)
                3 -> customData = wishlistCustomDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return NetworkWishlist(
            ids = ids,
            products = products,
            pagination = pagination,
            customData = customData
        )
    }

    /**
     * A null wishlist throws instead of writing a JSON null; callers that need null output wrap
     * this adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, wishlist: NetworkWishlist?) {
        if (wishlist == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ids")
        idsAdapter.toJson(writer, wishlist.ids)
        writer.name("products")
        productsAdapter.toJson(writer, wishlist.products)
        writer.name("pagination")
        paginationAdapter.toJson(writer, wishlist.pagination)
        writer.name("customData")
        wishlistCustomDataAdapter.toJson(writer, wishlist.customData)
        writer.endObject()
    }

    override fun toString(): String {
        // 37 is the exact length of the text: 21 for the prefix, 15 for the class name and 1 for
        // the parenthesis.
        val sb = StringBuilder(37)
        sb.append("GeneratedJsonAdapter(").append("NetworkWishlist").append(')')
        return sb.toString()
    }
}
