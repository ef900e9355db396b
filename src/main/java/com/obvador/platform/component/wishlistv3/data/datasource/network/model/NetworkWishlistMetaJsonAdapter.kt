/*
 * Maps the wishlist metadata object to and from JSON using four known keys. Three string fields
 * share one String adapter, and links uses a list adapter; both are taken from the Moshi instance
 * at construction. fromJson accepts the keys in any order and skips unknown ones, while toJson
 * writes all four in declaration order.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkWishlistMetaJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkWishlistMeta>() {

    private val metaOptions = JsonReader.Options.of("clientId", "defaultVariantId", "links", "webUrl")

    /**
     * One adapter serves clientId, defaultVariantId and webUrl, because all three are plain
     * strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "clientId")
    private val linksAdapter: JsonAdapter<List<NetworkLink>> = moshi.adapter(Types.newParameterizedType(List::class.java, NetworkLink::class.java), emptySet(), "links")

    override fun fromJson(reader: JsonReader): NetworkWishlistMeta? {
        reader.beginObject()

        var clientId: String? = null
        var defaultVariantId: String? = null
        var links: List<NetworkLink>? = null
        var webUrl: String? = null
        // A repeated key overwrites the earlier value; for example, two webUrl entries leave the
        // second, and keys that never appear stay null.
        while (reader.hasNext()) {
            when (reader.selectName(metaOptions)) {
                -1 -> {
                    // Unknown property: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> clientId = stringAdapter.fromJson(reader)
                1 -> defaultVariantId = stringAdapter.fromJson(reader)
                2 -> links = linksAdapter.fromJson(reader)
                3 -> webUrl = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return NetworkWishlistMeta(
            clientId = clientId,
            defaultVariantId = defaultVariantId,
            links = links,
            webUrl = webUrl
        )
    }

    /**
     * Null input throws a NullPointerException instead of producing a JSON null.
     */
    override fun toJson(writer: JsonWriter, meta: NetworkWishlistMeta?) {
        if (meta == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientId")
        stringAdapter.toJson(writer, meta.clientId)
        writer.name("defaultVariantId")
        stringAdapter.toJson(writer, meta.defaultVariantId)
        writer.name("links")
        linksAdapter.toJson(writer, meta.links)
        writer.name("webUrl")
        stringAdapter.toJson(writer, meta.webUrl)
        writer.endObject()
    }

    override fun toString(): String {
        // 41 fits exactly: 21 prefix characters, 19 for NetworkWishlistMeta and 1 for the
        // parenthesis.
        val sb = StringBuilder(41)
        sb.append("GeneratedJsonAdapter(").append("NetworkWishlistMeta").append(')')
        return sb.toString()
    }
}
