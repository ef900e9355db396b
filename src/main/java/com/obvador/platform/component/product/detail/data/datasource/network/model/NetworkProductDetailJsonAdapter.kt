/*
 * Reads and writes NetworkProductDetail as a JSON object through Moshi. Each of the eight keys has
 * a delegate adapter fetched once from the Moshi instance when this adapter is built. Those
 * delegates decode the nested objects, the forms list and both maps, while this class only routes
 * keys to them by index. fromJson tolerates missing and unknown keys, and toJson passes all eight
 * fields to their delegates in one fixed order.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.model

import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkFormList
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkProductDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkProductDetail>() {
    /**
     * The position in this table is the index selectName yields, so it must match the numbered
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "meta",
        "details",
        "review",
        "promotion",
        "forms",
        "variants",
        "customData"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val metaAdapter: JsonAdapter<NetworkProductDetailMeta?> =
        moshi.adapter(NetworkProductDetailMeta::class.java, emptySet(), "meta")

    private val detailAdapter: JsonAdapter<NetworkDetail?> = moshi.adapter(NetworkDetail::class.java,
        emptySet(), "details")

    private val reviewAdapter: JsonAdapter<NetworkReview?> = moshi.adapter(NetworkReview::class.java,
        emptySet(), "review")

    private val promotionAdapter: JsonAdapter<NetworkPromotion?> =
        moshi.adapter(NetworkPromotion::class.java, emptySet(), "promotion")

    /**
     * The List<NetworkFormList> type is built at runtime because a class literal cannot carry the
     * element type.
     */
    private val formsAdapter: JsonAdapter<List<NetworkFormList>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NetworkFormList::class.java),
            emptySet(),
            "forms"
        )

    /**
     * MutableMap::class.java is java.util.Map, so variants is read as a map from each JSON key to
     * a NetworkVariant. Moshi's map adapter fails when a key repeats inside the same map.
     */
    private val variantsAdapter: JsonAdapter<Map<String, NetworkVariant>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                NetworkVariant::class.java
            ),
            emptySet(),
            "variants"
        )

    /**
     * With Any as the value type, values decode into plain JSON shapes: maps, lists, strings,
     * booleans, null, and numbers as Double, so 3 comes back as 3.0.
     */
    private val customDataAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                Any::class.java
            ),
            emptySet(),
            "customData"
        )

    /**
     * The reader must be at the start of an object, or beginObject throws. Absent keys stay null,
     * and a repeated top-level key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): NetworkProductDetail {
        reader.beginObject()
        var id: String? = null
        var meta: NetworkProductDetailMeta? = null
        var details: NetworkDetail? = null
        var review: NetworkReview? = null
        var promotion: NetworkPromotion? = null
        var forms: List<NetworkFormList>? = null
        var variants: Map<String, NetworkVariant>? = null
        var customData: Map<String, Any?>? = null
        while (reader.hasNext()) {
            // When the name is not in options, selectName returns -1 without consuming it, which
            // is why the -1 branch must skip both the name and its value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> meta = metaAdapter.fromJson(reader)
                2 -> details = detailAdapter.fromJson(reader)
                3 -> review = reviewAdapter.fromJson(reader)
                4 -> promotion = promotionAdapter.fromJson(reader)
                5 -> forms = formsAdapter.fromJson(reader)
                6 -> variants = variantsAdapter.fromJson(reader)
                7 -> customData = customDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, nested objects and arrays included, so
                    // unknown keys of any shape are passed over.
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace so that an enclosing reader resumes at the next token.
        reader.endObject()
        return NetworkProductDetail(
            id = id,
            meta = meta,
            details = details,
            review = review,
            promotion = promotion,
            forms = forms,
            variants = variants,
            customData = customData
        )
    }

    /**
     * A null model is rejected, so callers that need to write null wrap this adapter with
     * nullSafe(). Null fields still go to their delegates, and whether their keys appear depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkProductDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.name("details")
        detailAdapter.toJson(writer, value_.details)
        writer.name("review")
        reviewAdapter.toJson(writer, value_.review)
        writer.name("promotion")
        promotionAdapter.toJson(writer, value_.promotion)
        writer.name("forms")
        formsAdapter.toJson(writer, value_.forms)
        writer.name("variants")
        variantsAdapter.toJson(writer, value_.variants)
        writer.name("customData")
        customDataAdapter.toJson(writer, value_.customData)
        writer.endObject()
    }

    /**
     * The capacity 42 is the exact result length: 21 for the prefix, 20 for "NetworkProductDetail"
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("NetworkProductDetail").append(')') }
}
