/*
 * Converts NetworkCarouselItem to and from JSON through Moshi. Reading matches each object key
 * against a fixed option table by index. The five string fields go through one shared nullable
 * string adapter, customData goes through a map adapter, and unknown keys are skipped. Writing
 * emits all six names in a fixed order and passes null fields on to the adapters. Both adapters
 * are built once in the constructor from the given Moshi instance.
 */
package com.obvador.platform.component.banner.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkCarouselItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkCarouselItem>() {
    /**
     * The index order here must match the when branches in fromJson, where 0 is id and 5 is
     * customData.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
    "title", "pictureUrl", "actionType", "actionParameter", "customData")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Requesting a parameterized Map<String, Any> type makes Moshi supply a map adapter instead of
     * a class adapter.
     */
    private val customDataAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
        Any::class.java), emptySet(), "customData")

    override fun fromJson(reader: JsonReader): NetworkCarouselItem {
        var id: String? = null
        var title: String? = null
        var pictureUrl: String? = null
        var actionType: String? = null
        var actionParameter: String? = null
        var customData: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, which falls to the skip branch; a
            // repeated key is simply overwritten by its later value.
            when (reader.selectName(this.options)) {
                0 -> id = this.stringAdapter.fromJson(reader)
                1 -> title = this.stringAdapter.fromJson(reader)
                2 -> pictureUrl = this.stringAdapter.fromJson(reader)
                3 -> actionType = this.stringAdapter.fromJson(reader)
                4 -> actionParameter = this.stringAdapter.fromJson(reader)
                5 -> customData = this.customDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves its variable null, so an empty object {} yields an item with all
        // six fields null.
        return NetworkCarouselItem(
            id = id,
            title = title,
            pictureUrl = pictureUrl,
            actionType = actionType,
            actionParameter = actionParameter,
            customData = customData
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkCarouselItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("pictureUrl")
        this.stringAdapter.toJson(writer, value.pictureUrl)
        writer.name("actionType")
        this.stringAdapter.toJson(writer, value.actionType)
        writer.name("actionParameter")
        this.stringAdapter.toJson(writer, value.actionParameter)
        writer.name("customData")
        this.customDataAdapter.toJson(writer, value.customData)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("NetworkCarouselItem").append(')')
    }
}
