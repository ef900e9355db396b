/*
 * Converts between a JSON object and NetworkListing, filling ten nullable fields from the matching
 * keys. The four string fields share one adapter. Prices, promotions, reviews, form lists, variant
 * group lists and customData each use an adapter Moshi supplies in the constructor, so decoding a
 * listing recurses into those adapters. fromJson chooses a branch by the key's position in
 * options, and toJson writes the same keys in the same order. Adding a field therefore means
 * changing options, the when branches, the constructor call and toJson together.
 */
package com.obvador.platform.component.product.list.data.datasource.network.model

import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkFormList
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkListingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkListing>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "productId", "brand",
            "name", "priceRange", "promotions", "reviews", "forms", "variantGroups", "customData")

    /**
     * Shared by id, productId, brand and name; the field name given is only the first of the four.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Each lookup runs once, here. If Moshi cannot build an adapter for one of these types,
     * constructing this adapter fails instead of a later read.
     */
    private val nullableNetworkListingPriceAdapter: JsonAdapter<NetworkListingPrice?> =
            moshi.adapter(NetworkListingPrice::class.java, emptySet(), "priceRange")

    private val nullableNetworkPromotionAdapter: JsonAdapter<NetworkPromotion?> =
            moshi.adapter(NetworkPromotion::class.java, emptySet(), "promotions")

    private val nullableNetworkReviewAdapter: JsonAdapter<NetworkReview?> =
            moshi.adapter(NetworkReview::class.java, emptySet(), "reviews")

    /**
     * List elements are decoded by NetworkFormList's own adapter. A JSON array of two forms yields
     * a two-item list, and an absent key leaves forms null rather than empty.
     */
    private val nullableListOfNetworkFormListAdapter: JsonAdapter<List<NetworkFormList>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NetworkFormList::class.java),
            emptySet(), "forms")

    private val nullableListOfNetworkVariantGroupAdapter: JsonAdapter<List<NetworkVariantGroup>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            NetworkVariantGroup::class.java), emptySet(), "variantGroups")

    /**
     * Numbers read through Moshi's default handling for Object values arrive as Double, so
     * {"rank": 3} inside customData yields rank = 3.0.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "customData")

    /**
     * Capacity 36 is the exact length: 21 characters of prefix, 14 of class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("NetworkListing").append(')')
     }

    override fun fromJson(reader: JsonReader): NetworkListing {
        var id: String? = null
        var productId: String? = null
        var brand: String? = null
        var name: String? = null
        var priceRange: NetworkListingPrice? = null
        var promotions: NetworkPromotion? = null
        var reviews: NetworkReview? = null
        var forms: List<NetworkFormList>? = null
        var variantGroups: List<NetworkVariantGroup>? = null
        var customData: Map<String, Any?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"id":"a1","extra":1,"id":"a2"} first takes index 0. It then gets -1 for
            // extra, which is skipped name first because selectName leaves it unread, and then
            // index 0 again. As a result id ends as "a2" and the other nine fields stay null.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> productId = stringAdapter.fromJson(reader)
                2 -> brand = stringAdapter.fromJson(reader)
                3 -> name = stringAdapter.fromJson(reader)
                4 -> priceRange = nullableNetworkListingPriceAdapter.fromJson(reader)
                5 -> promotions = nullableNetworkPromotionAdapter.fromJson(reader)
                6 -> reviews = nullableNetworkReviewAdapter.fromJson(reader)
                7 -> forms = nullableListOfNetworkFormListAdapter.fromJson(reader)
                8 -> variantGroups = nullableListOfNetworkVariantGroupAdapter.fromJson(reader)
                9 -> customData = nullableMapOfStringAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkListing(
            id = id,
            productId = productId,
            brand = brand,
            name = name,
            priceRange = priceRange,
            promotions = promotions,
            reviews = reviews,
            forms = forms,
            variantGroups = variantGroups,
            customData = customData
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkListing?) {
        if (value == null) {
            // A null listing is refused instead of written. Every key is written in options order,
            // and a writer that is not serializing nulls leaves out the key of any null field.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)
        writer.name("brand")
        stringAdapter.toJson(writer, value.brand)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("priceRange")
        nullableNetworkListingPriceAdapter.toJson(writer, value.priceRange)
        writer.name("promotions")
        nullableNetworkPromotionAdapter.toJson(writer, value.promotions)
        writer.name("reviews")
        nullableNetworkReviewAdapter.toJson(writer, value.reviews)
        writer.name("forms")
        nullableListOfNetworkFormListAdapter.toJson(writer, value.forms)
        writer.name("variantGroups")
        nullableListOfNetworkVariantGroupAdapter.toJson(writer, value.variantGroups)
        writer.name("customData")
        nullableMapOfStringAnyAdapter.toJson(writer, value.customData)
        writer.endObject()
    }
}
