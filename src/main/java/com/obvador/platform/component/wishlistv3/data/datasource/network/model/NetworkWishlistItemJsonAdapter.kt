/*
 * Reads and writes one wishlist product entry as a JSON object with seven known keys. Each key's
 * value is handed to an adapter that is taken once from the supplied Moshi instance, so nested
 * types are handled by whatever Moshi resolves for them. fromJson walks the object key by key,
 * matches each name against a fixed options table and fills nullable locals, then builds the item.
 * toJson writes the same keys back in a fixed order.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.model

import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkFormList
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkWishlistItemJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkWishlistItem>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must follow this exact order; inserting a name in the middle shifts every later
     * branch.
     */
    private val itemOptions = JsonReader.Options.of("id", "meta", "details", "promotion", "forms", "variants", "customData")

    private val itemIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val itemMetaAdapter: JsonAdapter<NetworkWishlistMeta> = moshi.adapter(NetworkWishlistMeta::class.java, emptySet(), "meta")
    private val itemDetailsAdapter: JsonAdapter<NetworkDetail> = moshi.adapter(NetworkDetail::class.java, emptySet(), "details")
    private val itemPromotionAdapter: JsonAdapter<NetworkPromotion> = moshi.adapter(NetworkPromotion::class.java, emptySet(), "promotion")
    /**
     * List and map fields need parameterized types so that Moshi picks element adapters, for
     * example a List of NetworkFormList rather than a raw List.
     */
    private val itemFormsAdapter: JsonAdapter<List<NetworkFormList>> = moshi.adapter(Types.newParameterizedType(List::class.java, NetworkFormList::class.java), emptySet(), "forms")
    private val itemVariantsAdapter: JsonAdapter<Map<String, NetworkWishlistVariant>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, NetworkWishlistVariant::class.java), emptySet(), "variants")
    /**
     * Values typed Any are left to Moshi's default object handling, which yields maps, lists,
     * strings, doubles and booleans rather than typed models.
     */
    private val itemCustomDataAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "customData")

    override fun fromJson(reader: JsonReader): NetworkWishlistItem? {
        reader.beginObject()

        var id: String? = null
        var meta: NetworkWishlistMeta? = null
        var details: NetworkDetail? = null
        var promotion: NetworkPromotion? = null
        var forms: List<NetworkFormList>? = null
        var variants: Map<String, NetworkWishlistVariant>? = null
        var customData: Map<String, Any>? = null
        // Every field starts null and is set only when its key appears, so a missing key leaves
        // null and a key seen twice keeps the later value; no field is required.
        while (reader.hasNext()) {
            when (reader.selectName(itemOptions)) {
                -1 -> {
                    // Unknown property: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = itemIdAdapter.fromJson(reader)
                1 -> meta = itemMetaAdapter.fromJson(reader)
                2 -> details = itemDetailsAdapter.fromJson(reader)
                3 -> promotion = itemPromotionAdapter.fromJson(reader)
                4 -> forms = itemFormsAdapter.fromJson(reader)
                5 -> variants = itemVariantsAdapter.fromJson(reader)
                6 -> customData = itemCustomDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return NetworkWishlistItem(
            id = id,
            meta = meta,
            details = details,
            promotion = promotion,
            forms = forms,
            variants = variants,
            customData = customData
        )
    }

    /**
     * Keys are written in this fixed order whatever order the input had, and whether a null value
     * still produces its key depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, item: NetworkWishlistItem?) {
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        itemIdAdapter.toJson(writer, item.id)
        writer.name("meta")
        itemMetaAdapter.toJson(writer, item.meta)
        writer.name("details")
        itemDetailsAdapter.toJson(writer, item.details)
        writer.name("promotion")
        itemPromotionAdapter.toJson(writer, item.promotion)
        writer.name("forms")
        itemFormsAdapter.toJson(writer, item.forms)
        writer.name("variants")
        itemVariantsAdapter.toJson(writer, item.variants)
        writer.name("customData")
        itemCustomDataAdapter.toJson(writer, item.customData)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 41 is the exact length of the result: 21 characters for the prefix, 19
        // for the class name and 1 for the closing parenthesis.
        val sb = StringBuilder(41)
        sb.append("GeneratedJsonAdapter(").append("NetworkWishlistItem").append(')')
        return sb.toString()
    }
}
