/*
 * Reads and writes the top-level wishlist item JSON object as NetworkWishlistItemV2, handing each
 * of its five known keys to its own adapter obtained once from Moshi. The nested meta and details
 * objects and two string-keyed maps are among them. fromJson streams through the object, keeps
 * whichever keys appear in locals, and constructs the item after endObject. toJson writes all five
 * names in a fixed order. The options list and the when branches are tied by index, so both must
 * change together.
 */
package com.obvador.platform.component.wishlist.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class NetworkWishlistItemV2JsonAdapter(moshi: Moshi) : JsonAdapter<NetworkWishlistItemV2>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "meta", "details", "variants", "customData")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val metaAdapter: JsonAdapter<NetworkWishlistItemV2Meta> =
        moshi.adapter(NetworkWishlistItemV2Meta::class.java, emptySet(), "meta")
    private val detailsAdapter: JsonAdapter<NetworkWishlistItemV2Detail> =
        moshi.adapter(NetworkWishlistItemV2Detail::class.java, emptySet(), "details")
    /**
     * Types builds the Map type because a class literal cannot carry the key and value type
     * arguments that Moshi needs to pick the entry adapters.
     */
    private val variantsAdapter: JsonAdapter<Map<String, NetworkWishlistItemV2Variant>> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            NetworkWishlistItemV2Variant::class.java,
        ),
        emptySet(),
        "variants",
    )
    /**
     * Values go through Moshi's adapter for Any, so each value's runtime type follows its JSON
     * shape rather than a fixed model class.
     */
    private val customDataAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
        emptySet(),
        "customData",
    )

    override fun fromJson(reader: JsonReader): NetworkWishlistItemV2 {
        reader.beginObject()
        // Every local starts null. A key missing from the input leaves its constructor argument
        // null, and a repeated key keeps its last value.
        var id: String? = null
        var meta: NetworkWishlistItemV2Meta? = null
        var details: NetworkWishlistItemV2Detail? = null
        var variants: Map<String, NetworkWishlistItemV2Variant>? = null
        var customData: Map<String, Any>? = null

        while (reader.hasNext()) {
            // Example: for {"meta":{...},"x":1}, "meta" matches index 1 and is read by
            // metaAdapter, while "x" yields -1, so its name and value are skipped.
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                1 -> meta = metaAdapter.fromJson(reader)
                2 -> details = detailsAdapter.fromJson(reader)
                3 -> variants = variantsAdapter.fromJson(reader)
                4 -> customData = customDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkWishlistItemV2(id, meta, details, variants, customData)
    }

    override fun toJson(writer: JsonWriter, value: NetworkWishlistItemV2?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")

        idAdapter.toJson(writer, value.id)
        writer.name("meta")

        metaAdapter.toJson(writer, value.meta)
        writer.name("details")

        detailsAdapter.toJson(writer, value.details)
        writer.name("variants")

        variantsAdapter.toJson(writer, value.variants)
        writer.name("customData")

        customDataAdapter.toJson(writer, value.customData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkWishlistItemV2)"
}
