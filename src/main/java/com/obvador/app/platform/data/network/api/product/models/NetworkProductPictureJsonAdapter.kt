/*
 * Converts NetworkProductPicture objects to and from JSON objects with nine keys, using two shared
 * Moshi adapters: one for nullable integers and one for nullable strings. Reading walks the object
 * once and matches each name against a fixed option table. It remembers which keys appeared,
 * builds the picture with its no-argument constructor, and assigns only those properties. Writing
 * emits every key in a fixed order whatever its value. Unknown keys are skipped, and passing a
 * null picture to toJson throws unless the adapter is wrapped with nullSafe().
 */
package com.obvador.app.platform.data.network.api.product.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkProductPictureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkProductPicture>() {

    /**
     * The order here defines the indexes that selectName returns, so branch 0 is height and branch
     * 8 is width. Reordering this list without renumbering the branches would assign values to the
     * wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("height", "id", "pictureID",
            "sortIndex", "thumbnailHeight", "thumbnailUrl", "thumbnailWidth", "url", "width")

    /**
     * One adapter serves all seven integer keys. The name passed is only the field name Moshi
     * reports if the lookup fails; it does not limit the adapter to height.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "height")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "thumbnailUrl")

    /**
     * Capacity 43 is the exact length of the result: 21 characters for the prefix with its
     * parenthesis, 21 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("NetworkProductPicture").append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkProductPicture? {
        reader.beginObject()
        var height: Int? = null
        var id: Int? = null
        var pictureID: Int? = null
        var sortIndex: Int? = null
        var thumbnailHeight: Int? = null
        var thumbnailUrl: String? = null
        var thumbnailWidth: Int? = null
        var url: String? = null
        var width: Int? = null

        // Each flag records whether its key appeared, so an explicit JSON null can be told apart
        // from an absent key. Only keys that appeared overwrite the constructor's values below.
        var heightSet = false
        var idSet = false
        var pictureIDSet = false
        var sortIndexSet = false
        var thumbnailHeightSet = false
        var thumbnailUrlSet = false
        var thumbnailWidthSet = false
        var urlSet = false
        var widthSet = false
        // If a key occurs twice, the later value wins because each branch simply reassigns.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    height = nullableIntAdapter.fromJson(reader)
                    heightSet = true
                }
                1 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    idSet = true
                }
                2 -> {
                    pictureID = nullableIntAdapter.fromJson(reader)
                    pictureIDSet = true
                }
                3 -> {
                    sortIndex = nullableIntAdapter.fromJson(reader)
                    sortIndexSet = true
                }
                4 -> {
                    thumbnailHeight = nullableIntAdapter.fromJson(reader)
                    thumbnailHeightSet = true
                }
                5 -> {
                    thumbnailUrl = nullableStringAdapter.fromJson(reader)
                    thumbnailUrlSet = true
                }
                6 -> {
                    thumbnailWidth = nullableIntAdapter.fromJson(reader)
                    thumbnailWidthSet = true
                }
                7 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    urlSet = true
                }
                8 -> {
                    width = nullableIntAdapter.fromJson(reader)
                    widthSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next name, whatever
                    // shape the unknown value has, including nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"height": null} only heightSet is true, so height is set to null and the other
        // eight properties keep what NetworkProductPicture() gave them.
        return NetworkProductPicture().apply {
            if (heightSet) {
                this.height = height
            }
            if (idSet) {
                this.id = id
            }
            if (pictureIDSet) {
                this.pictureID = pictureID
            }
            if (sortIndexSet) {
                this.sortIndex = sortIndex
            }
            if (thumbnailHeightSet) {
                this.thumbnailHeight = thumbnailHeight
            }
            if (thumbnailUrlSet) {
                this.thumbnailUrl = thumbnailUrl
            }
            if (thumbnailWidthSet) {
                this.thumbnailWidth = thumbnailWidth
            }
            if (urlSet) {
                this.url = url
            }
            if (widthSet) {
                this.width = width
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: NetworkProductPicture?) {
        // A null picture is rejected rather than written as JSON null; wrapping this adapter with
        // nullSafe() handles null before this method runs.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        // Null properties are still passed to their adapters, and whether a name with a null value
        // appears in the output depends on the writer's serializeNulls setting.
        writer.name("height")
        nullableIntAdapter.toJson(writer, value.height)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("pictureID")
        nullableIntAdapter.toJson(writer, value.pictureID)
        writer.name("sortIndex")
        nullableIntAdapter.toJson(writer, value.sortIndex)
        writer.name("thumbnailHeight")
        nullableIntAdapter.toJson(writer, value.thumbnailHeight)
        writer.name("thumbnailUrl")
        nullableStringAdapter.toJson(writer, value.thumbnailUrl)
        writer.name("thumbnailWidth")
        nullableIntAdapter.toJson(writer, value.thumbnailWidth)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("width")
        nullableIntAdapter.toJson(writer, value.width)
        writer.endObject()
    }
}
