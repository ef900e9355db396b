/*
 * Reads and writes NetworkUserGeneratedContentItem as a JSON object using Moshi's streaming API.
 * The constructor builds four adapters once from the supplied Moshi: one for strings, one for the
 * nested source type, one for string lists and one for string-keyed maps. Each is reused for every
 * field of its type. fromJson fills locals as keys appear and constructs the item after endObject.
 * Unlike the report-body adapter, it never throws on missing or null keys, because every field is
 * nullable.
 */
package com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkUserGeneratedContentItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkUserGeneratedContentItem>() {
    /**
     * The when branches in fromJson rely on this index order (0 to 8), so a new field must be
     * appended here and given a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "source", "type", "caption",
            "media", "productIds", "tags", "albums", "customData")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableNetworkUserGeneratedContentSourceAdapter:
            JsonAdapter<NetworkUserGeneratedContentSource?> =
            moshi.adapter(NetworkUserGeneratedContentSource::class.java, emptySet(), "source")

    /**
     * Types.newParameterizedType keeps the String element type, so Moshi picks a list-of-strings
     * adapter; productIds, tags and albums share it.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, String::class.java), emptySet(), "productIds")

    /**
     * Values are typed Any, so nested JSON comes back as Moshi's default maps, lists, strings,
     * numbers as Double, and booleans.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "customData")

    override fun fromJson(reader: JsonReader): NetworkUserGeneratedContentItem {
        var id: String? = null
        var source: NetworkUserGeneratedContentSource? = null
        var type: String? = null
        var caption: String? = null
        var media: String? = null
        var productIds: List<String>? = null
        var tags: List<String>? = null
        var albums: List<String>? = null
        var customData: Map<String, Any?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null assigns null just as an absent key does, so the two cases can't be
                // told apart after parsing.
                0 -> id = this.nullableStringAdapter.fromJson(reader)
                1 -> source = this.nullableNetworkUserGeneratedContentSourceAdapter.fromJson(reader)
                2 -> type = this.nullableStringAdapter.fromJson(reader)
                3 -> caption = this.nullableStringAdapter.fromJson(reader)
                4 -> media = this.nullableStringAdapter.fromJson(reader)
                5 -> productIds = this.nullableListOfStringAdapter.fromJson(reader)
                6 -> tags = this.nullableListOfStringAdapter.fromJson(reader)
                7 -> albums = this.nullableListOfStringAdapter.fromJson(reader)
                8 -> customData = this.nullableMapOfStringAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName then skipValue discard both halves of an unrecognized entry, so the
                    // loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields never seen stay null; an empty object {} yields an item with all nine fields
        // null.
        return NetworkUserGeneratedContentItem(
                id = id,
                source = source,
                type = type,
                caption = caption,
                media = media,
                productIds = productIds,
                tags = tags,
                albums = albums,
                customData = customData
                )
    }

    override fun toJson(writer: JsonWriter, value: NetworkUserGeneratedContentItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value.id)
        writer.name("source")
        this.nullableNetworkUserGeneratedContentSourceAdapter.toJson(writer, value.source)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value.type)
        writer.name("caption")
        this.nullableStringAdapter.toJson(writer, value.caption)
        writer.name("media")
        this.nullableStringAdapter.toJson(writer, value.media)
        writer.name("productIds")
        this.nullableListOfStringAdapter.toJson(writer, value.productIds)
        writer.name("tags")
        this.nullableListOfStringAdapter.toJson(writer, value.tags)
        writer.name("albums")
        this.nullableListOfStringAdapter.toJson(writer, value.albums)
        writer.name("customData")
        this.nullableMapOfStringAnyAdapter.toJson(writer, value.customData)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("NetworkUserGeneratedContentItem").append(')')
        }
}
