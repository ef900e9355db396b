/*
 * Converts NetworkWishlistItemV2Variant to and from JSON with Moshi. The constructor fetches one
 * child adapter per field type from the given Moshi instance, once, and both directions reuse
 * them. fromJson walks an object's keys and matches each against a fixed name table by index. It
 * hands each value to the matching child adapter, and keys not in the table are skipped. toJson
 * writes all eight keys in a fixed order through the same adapters.
 */
package com.obvador.platform.component.wishlist.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkWishlistItemV2VariantJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkWishlistItemV2Variant>() {

    /**
     * Key table for selectName; each position must stay in step with the numbered branches in
     * fromJson, so "prices" at index 5 lands in the prices variable, and adding a field means
     * extending both in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "listingId", "name", "forms",
        "images", "prices", "stock", "customData")

    /**
     * Shared by id, listingId and name, as all three are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableMapOfStringNetworkWishlistItemV2FormAdapter: JsonAdapter<Map<String,
        NetworkWishlistItemV2Form>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
        String::class.java, NetworkWishlistItemV2Form::class.java), emptySet(), "forms")

    private val nullableNetworkWishlistItemV2ImagesAdapter:
        JsonAdapter<NetworkWishlistItemV2Images?> = moshi.adapter(NetworkWishlistItemV2Images::class.java,
        emptySet(), "images")

    private val nullableMapOfStringNetworkWishlistItemV2PriceAdapter: JsonAdapter<Map<String,
        NetworkWishlistItemV2Price>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
        String::class.java, NetworkWishlistItemV2Price::class.java), emptySet(), "prices")

    private val nullableNetworkWishlistItemV2StockAdapter:
        JsonAdapter<NetworkWishlistItemV2Stock?> = moshi.adapter(NetworkWishlistItemV2Stock::class.java,
        emptySet(), "stock")

    /**
     * Values of customData decode through Moshi's plain object handling, so nested objects become
     * maps, arrays become lists and JSON numbers come back as Double.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        Any::class.java), emptySet(), "customData")

    override fun fromJson(reader: JsonReader): NetworkWishlistItemV2Variant {
        var id: String? = null
        var listingId: String? = null
        var name: String? = null
        var forms: Map<String, NetworkWishlistItemV2Form>? = null
        var images: NetworkWishlistItemV2Images? = null
        var prices: Map<String, NetworkWishlistItemV2Price>? = null
        var stock: NetworkWishlistItemV2Stock? = null
        var customData: Map<String, Any>? = null
        reader.beginObject()
        while(reader.hasNext()) {
            // If a key appears twice, the later value wins, since each branch simply reassigns its
            // variable.
            when(reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> listingId = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> forms = nullableMapOfStringNetworkWishlistItemV2FormAdapter.fromJson(reader)
                4 -> images = nullableNetworkWishlistItemV2ImagesAdapter.fromJson(reader)
                5 -> prices = nullableMapOfStringNetworkWishlistItemV2PriceAdapter.fromJson(reader)
                6 -> stock = nullableNetworkWishlistItemV2StockAdapter.fromJson(reader)
                7 -> customData = nullableMapOfStringAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the unmatched key and skipValue drops
                    // its whole value, however deeply nested, so reading resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields whose keys never appeared in the object keep their initial null.
        return NetworkWishlistItemV2Variant(
            id = id,
            listingId = listingId,
            name = name,
            forms = forms,
            images = images,
            prices = prices,
            stock = stock,
            customData = customData
        )
    }

    /**
     * Always emits all eight keys, including those holding null; whether a null pair reaches the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkWishlistItemV2Variant?) {
        if (value_ == null) {
            // A null variant is rejected outright; callers that need to write nullable values wrap
            // this adapter with nullSafe() instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("listingId")
        nullableStringAdapter.toJson(writer, value_.listingId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("forms")
        nullableMapOfStringNetworkWishlistItemV2FormAdapter.toJson(writer, value_.forms)
        writer.name("images")
        nullableNetworkWishlistItemV2ImagesAdapter.toJson(writer, value_.images)
        writer.name("prices")
        nullableMapOfStringNetworkWishlistItemV2PriceAdapter.toJson(writer, value_.prices)
        writer.name("stock")
        nullableNetworkWishlistItemV2StockAdapter.toJson(writer, value_.stock)
        writer.name("customData")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.customData)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the model type, the same for every instance.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("NetworkWishlistItemV2Variant").append(')')
    }
}
