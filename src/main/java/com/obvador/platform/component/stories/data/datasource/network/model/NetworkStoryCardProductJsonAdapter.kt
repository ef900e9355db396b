/*
 * Converts a story card product between JSON and NetworkStoryCardProduct with Moshi. Reading
 * matches keys against five known names, sends "id" to an integer adapter and the rest to one
 * string adapter, skips anything else and leaves absent fields null. Writing emits the five keys
 * in a fixed order.
 */
package com.obvador.platform.component.stories.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NetworkStoryCardProductJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkStoryCardProduct>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "externalID",
        "colorGroupID",
        "title",
        "thumbnailUrl",
    )

    /**
     * The boxed Integer lets a JSON null id decode to null, which StoryCardProductMapper later
     * turns into 0.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        setOf(),
        "id",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        setOf(),
        "externalID",
    )

    override fun fromJson(reader: JsonReader): NetworkStoryCardProduct {
        var id: Int? = null
        var externalId: String? = null
        var colorGroupId: String? = null
        var title: String? = null
        var thumbnailUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Matching is exact and case-sensitive, so a key spelled "externalId" falls to the -1
            // branch and externalID stays null.
            when (reader.selectName(options)) {
                0 -> id = integerAdapter.fromJson(reader)

                1 -> externalId = stringAdapter.fromJson(reader)

                2 -> colorGroupId = stringAdapter.fromJson(reader)

                3 -> title = stringAdapter.fromJson(reader)

                4 -> thumbnailUrl = stringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The locals use the Id spelling while the properties use ID, and the named arguments
        // connect the two.
        return NetworkStoryCardProduct(
            id = id,
            externalID = externalId,
            colorGroupID = colorGroupId,
            title = title,
            thumbnailUrl = thumbnailUrl,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkStoryCardProduct?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // A null field is still handed to its adapter, so the writer's serializeNulls setting
        // decides whether it is written as null.
        writer.beginObject()
        writer.name("id")
        integerAdapter.toJson(writer, value.id)
        writer.name("externalID")
        stringAdapter.toJson(writer, value.externalID)
        writer.name("colorGroupID")
        stringAdapter.toJson(writer, value.colorGroupID)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("thumbnailUrl")
        stringAdapter.toJson(writer, value.thumbnailUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkStoryCardProduct)"
}
