/*
 * Converts NetworkCategory to and from JSON with Moshi. Delegate adapters are fetched once from
 * the given Moshi at construction: one shared by the four string fields, one for the child list,
 * and one for customData. The list adapter hands each element back to Moshi's NetworkCategory
 * adapter, so nested children are read and written recursively. fromJson gathers keys in any order
 * into locals and builds the object at the end, while toJson writes them in a fixed order.
 */
package com.obvador.platform.component.categories.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkCategory>() {
    /**
     * selectName returns a position in this list, so the fromJson branches 0 to 5 must follow this
     * order; for example "categories" is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "imageUrl", "deepLink", "categories", "customData"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableListOfNullableNetworkCategoryAdapter: JsonAdapter<List<NetworkCategory>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NetworkCategory::class.java),
            emptySet(),
            "categories"
        )
    private val nullableAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java
            ),
            emptySet(),
            "customData"
        )

    override fun fromJson(reader: JsonReader): NetworkCategory {
        var id: String? = null
        var name: String? = null
        var imageUrl: String? = null
        var deepLink: String? = null
        var categories: List<NetworkCategory>? = null
        // Absent keys leave their local null, and a repeated key overwrites it with the last value
        // read.
        var customData: Map<String, Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A name that does not match returns -1 and is not consumed, so that branch must skip
            // the name and then its value before the loop goes on.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    deepLink = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    categories =
                        nullableListOfNullableNetworkCategoryAdapter.fromJson(reader)
                }
                5 -> {
                    customData = nullableAnyAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        return NetworkCategory(
            id = id,
            name = name,
            imageUrl = imageUrl,
            deepLink = deepLink,
            categories = categories,
            customData = customData
        )
    }

    /**
     * Null input throws rather than producing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All six names are written even for null fields; whether a name with a null value appears
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)

        writer.name("deepLink")
        nullableStringAdapter.toJson(writer, value_.deepLink)

        writer.name("categories")
        nullableListOfNullableNetworkCategoryAdapter.toJson(
            writer,
            value_.categories
        )
        writer.name("customData")
        nullableAnyAdapter.toJson(writer, value_.customData)

        writer.endObject()
    }

    /**
     * 37 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 15 for
     * "NetworkCategory" and 1 for ")".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("NetworkCategory").append(')')
    }
}
