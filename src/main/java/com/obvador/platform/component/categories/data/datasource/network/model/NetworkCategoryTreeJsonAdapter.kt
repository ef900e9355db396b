/*
 * Converts NetworkCategoryTree to and from JSON with Moshi, handling its three keys the same way
 * the category adapter handles its six. Each element of the categories list is read and written
 * through Moshi's adapter for NetworkCategory, so the whole nested tree is handled from this root.
 */
package com.obvador.platform.component.categories.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkCategoryTreeJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkCategoryTree>() {
    /**
     * The indices 0, 1 and 2 matched in fromJson come from this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bannerImageUrl", "categories", "customData"
    )
    private val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "bannerImageUrl")
    private val categoriesAdapter: JsonAdapter<List<NetworkCategory>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NetworkCategory::class.java), emptySet(), "categories"
    )
    private val customDataAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "customData"
    )

    override fun fromJson(reader: JsonReader): NetworkCategoryTree {
        var bannerImageUrl: String? = null
        var categories: List<NetworkCategory>? = null
        var customData: Map<String, Any>? = null
        // Keys may arrive in any order; absent keys stay null and unknown ones are skipped, so
        // extra fields in the response do not stop parsing.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bannerImageUrl = imageUrlAdapter.fromJson(reader)
                1 -> categories = categoriesAdapter.fromJson(reader)
                2 -> customData = customDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkCategoryTree(bannerImageUrl, categories, customData)
    }

    override fun toJson(writer: JsonWriter, value: NetworkCategoryTree?) {
        // Null input throws instead of producing a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bannerImageUrl")
        imageUrlAdapter.toJson(writer, value.bannerImageUrl)
        writer.name("categories")
        categoriesAdapter.toJson(writer, value.categories)
        writer.name("customData")
        customDataAdapter.toJson(writer, value.customData)
        writer.endObject()
    }

    /**
     * 41 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 19 for
     * "NetworkCategoryTree" and 1 for ")".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("NetworkCategoryTree").append(')')
    }
}
