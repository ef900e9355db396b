/*
 * Maps NetworkProductDetailMeta to and from a JSON object with Moshi. One String delegate handles
 * clientId, defaultVariantId and webUrl, and a List delegate handles links. fromJson routes each
 * key to its delegate by table index, and toJson writes the four keys in one fixed order.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkProductDetailMetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkProductDetailMeta>() {
    /**
     * The index of each name must match the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "clientId",
        "defaultVariantId",
        "links",
        "webUrl"
    )

    /**
     * This delegate is shared by three String fields; the "clientId" label does not limit it to
     * that key.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "clientId")

    /**
     * The List<NetworkLink> type is assembled at runtime so Moshi can find an element adapter for
     * NetworkLink.
     */
    private val linksAdapter: JsonAdapter<List<NetworkLink>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NetworkLink::class.java),
            emptySet(),
            "links"
        )

    /**
     * Fields start as null, so {"webUrl":"a"} yields a model with only webUrl set. Unrecognised
     * keys are skipped together with their values.
     */
    override fun fromJson(reader: JsonReader): NetworkProductDetailMeta {
        reader.beginObject()
        var clientId: String? = null
        var defaultVariantId: String? = null
        var links: List<NetworkLink>? = null
        var webUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> clientId = stringAdapter.fromJson(reader)
                1 -> defaultVariantId = stringAdapter.fromJson(reader)
                2 -> links = linksAdapter.fromJson(reader)
                3 -> webUrl = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace so that an enclosing reader resumes after this object.
        reader.endObject()
        return NetworkProductDetailMeta(
            clientId = clientId,
            defaultVariantId = defaultVariantId,
            links = links,
            webUrl = webUrl
        )
    }

    /**
     * A null model throws here; wrapping with nullSafe() handles that case.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkProductDetailMeta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientId")
        stringAdapter.toJson(writer, value_.clientId)
        writer.name("defaultVariantId")
        stringAdapter.toJson(writer, value_.defaultVariantId)
        writer.name("links")
        linksAdapter.toJson(writer, value_.links)
        writer.name("webUrl")
        stringAdapter.toJson(writer, value_.webUrl)
        writer.endObject()
    }

    /**
     * The capacity 46 is the exact result length: 21 for the prefix, 24 for
     * "NetworkProductDetailMeta" and 1 for ")".
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("NetworkProductDetailMeta").append(')') }
}
