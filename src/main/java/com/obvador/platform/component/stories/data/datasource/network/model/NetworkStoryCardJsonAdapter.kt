/*
 * Converts a story card between JSON and NetworkStoryCard with Moshi. Reading walks the object key
 * by key, matches each key against eleven known names and routes its value to a shared string,
 * integer or product-list adapter; unknown keys are skipped and absent ones stay null. Writing
 * emits all eleven keys in a fixed order.
 */
package com.obvador.platform.component.stories.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class NetworkStoryCardJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkStoryCard>() {
    /**
     * Each name's position here is the number selectName returns, so reordering or inserting a
     * name must be mirrored in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "identifier", "title", "imageUrl", "duration", "type", "actionLabel", "products",
        "videoUrl", "url", "categoryId", "navigationCategoryId",
    )

    /**
     * One string adapter is shared by all seven text fields, even though it is requested under the
     * name "identifier".
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        setOf(),
        "identifier",
    )

    /**
     * The boxed Integer type lets a JSON null decode to null for both duration and categoryId,
     * while a non-integer number such as 1.5 makes reading fail.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        setOf(),
        "duration",
    )

    private val productsAdapter: JsonAdapter<List<NetworkStoryCardProduct>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            NetworkStoryCardProduct::class.java,
        ),
        setOf(),
        "products",
    )

    override fun fromJson(reader: JsonReader): NetworkStoryCard {
        var identifier: String? = null
        var title: String? = null
        var imageUrl: String? = null
        var duration: Int? = null
        var type: String? = null
        var actionLabel: String? = null
        var products: List<NetworkStoryCardProduct>? = null
        var videoUrl: String? = null
        var url: String? = null
        var categoryId: Int? = null
        var navigationCategoryId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key, say two "title" entries, keeps the
            // later value because each branch simply reassigns its local.
            when (reader.selectName(options)) {
                0 -> identifier = stringAdapter.fromJson(reader)

                1 -> title = stringAdapter.fromJson(reader)

                2 -> imageUrl = stringAdapter.fromJson(reader)

                3 -> duration = integerAdapter.fromJson(reader)

                4 -> type = stringAdapter.fromJson(reader)

                5 -> actionLabel = stringAdapter.fromJson(reader)

                6 -> products = productsAdapter.fromJson(reader)

                7 -> videoUrl = stringAdapter.fromJson(reader)

                8 -> url = stringAdapter.fromJson(reader)

                9 -> categoryId = integerAdapter.fromJson(reader)

                10 -> navigationCategoryId = stringAdapter.fromJson(reader)

                -1 -> {
                    // selectName leaves an unmatched name unread, so the name and its whole value,
                    // including any nested object, are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkStoryCard(
            identifier = identifier,
            title = title,
            imageUrl = imageUrl,
            duration = duration,
            type = type,
            actionLabel = actionLabel,
            products = products,
            videoUrl = videoUrl,
            url = url,
            categoryId = categoryId,
            navigationCategoryId = navigationCategoryId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkStoryCard?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Null fields are still passed to their adapters, so the writer's serializeNulls setting
        // decides whether they appear as null or are dropped.
        writer.beginObject()
        writer.name("identifier")
        stringAdapter.toJson(writer, value.identifier)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("duration")
        integerAdapter.toJson(writer, value.duration)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("actionLabel")
        stringAdapter.toJson(writer, value.actionLabel)
        writer.name("products")
        productsAdapter.toJson(writer, value.products)
        writer.name("videoUrl")
        stringAdapter.toJson(writer, value.videoUrl)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("categoryId")
        integerAdapter.toJson(writer, value.categoryId)
        writer.name("navigationCategoryId")
        stringAdapter.toJson(writer, value.navigationCategoryId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkStoryCard)"
}
