/*
 * Converts a story between JSON and NetworkStory with Moshi. Reading walks the object, matches
 * keys against six names and routes each value to a shared string, boolean or card-list adapter;
 * unknown keys are skipped and absent ones stay null. Writing emits all six keys in a fixed order,
 * so a toJson after fromJson drops any unknown keys the input had.
 */
package com.obvador.platform.component.stories.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class NetworkStoryJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkStory>() {
    /**
     * Each name's position is the index selectName returns, so this list and the when branches in
     * fromJson must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "identifier",
        "title",
        "iconUrl",
        "imageUrl",
        "autoplay",
        "cards",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        setOf(),
        "identifier",
    )

    /**
     * The boxed Boolean keeps a missing or null autoplay as null here, and StoryMapper later reads
     * null as true.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        setOf(),
        "autoplay",
    )

    /**
     * Each card in the list is decoded by whatever adapter the given Moshi instance supplies for
     * NetworkStoryCard.
     */
    private val cardsAdapter: JsonAdapter<List<NetworkStoryCard>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            NetworkStoryCard::class.java,
        ),
        setOf(),
        "cards",
    )

    override fun fromJson(reader: JsonReader): NetworkStory {
        var identifier: String? = null
        var title: String? = null
        var iconUrl: String? = null
        var imageUrl: String? = null
        var autoplay: Boolean? = null
        var cards: List<NetworkStoryCard>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key keeps the later value, since each branch reassigns its local.
            when (reader.selectName(options)) {
                0 -> identifier = stringAdapter.fromJson(reader)

                1 -> title = stringAdapter.fromJson(reader)

                2 -> iconUrl = stringAdapter.fromJson(reader)

                3 -> imageUrl = stringAdapter.fromJson(reader)

                4 -> autoplay = booleanAdapter.fromJson(reader)

                5 -> cards = cardsAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkStory(
            identifier = identifier,
            title = title,
            iconUrl = iconUrl,
            imageUrl = imageUrl,
            autoplay = autoplay,
            cards = cards,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkStory?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Null fields still go to their adapters, which leaves the writer's serializeNulls setting
        // to decide whether they appear.
        writer.beginObject()
        writer.name("identifier")
        stringAdapter.toJson(writer, value.identifier)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("iconUrl")
        stringAdapter.toJson(writer, value.iconUrl)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("autoplay")
        booleanAdapter.toJson(writer, value.autoplay)
        writer.name("cards")
        cardsAdapter.toJson(writer, value.cards)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkStory)"
}
