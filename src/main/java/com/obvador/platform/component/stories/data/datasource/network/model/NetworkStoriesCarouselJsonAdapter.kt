/*
 * Reads and writes the top-level stories response as JSON with Moshi, handling only the "stories"
 * key and passing its list to a List<NetworkStory> adapter obtained from the supplied Moshi
 * instance.
 */
package com.obvador.platform.component.stories.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class NetworkStoriesCarouselJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkStoriesCarousel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("stories")

    private val storiesAdapter: JsonAdapter<List<NetworkStory>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NetworkStory::class.java),
            setOf(),
            "stories",
        )

    override fun fromJson(reader: JsonReader): NetworkStoriesCarousel {
        var stories: List<NetworkStory>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index within options, or -1 without consuming the name,
            // which is why the unknown branch must skip both the name and the value.
            when (reader.selectName(options)) {
                0 -> stories = storiesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "stories" key leaves the list null, and a repeated key keeps the last value
        // read.
        return NetworkStoriesCarousel(stories = stories)
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkStoriesCarousel?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stories")
        storiesAdapter.toJson(writer, value.stories)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkStoriesCarousel)"
}
