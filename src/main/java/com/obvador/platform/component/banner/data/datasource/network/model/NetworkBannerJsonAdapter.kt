/*
 * Converts NetworkBanner to and from JSON with Moshi's streaming reader and writer. The
 * constructor gets one delegate adapter from the supplied Moshi for each distinct field type. Both
 * fromJson and toJson route each field through the delegate that matches its declared type.
 * Reading matches keys by position in a fixed name table and gathers values into locals, then
 * builds the banner once the object closes. Writing emits the same twenty-three keys in the order
 * NetworkBanner declares its properties.
 */
package com.obvador.platform.component.banner.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Holds only its name table and delegates, all assigned once in the constructor, so one instance
 * can serve any number of reads and writes.
 */
class NetworkBannerJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkBanner>() {
    /**
     * Positions in this list are the branch numbers in fromJson: index 0 is "id" and index 22 is
     * "customData". Inserting or reordering a name without renumbering those branches would put
     * values into the wrong properties.
     */
    private val options = JsonReader.Options.of("id", "title", "description", "body",
            "url", "width", "height", "sortIndex", "publishedDate", "contentType",
            "actionType", "actionParameter", "isFeatured", "showOnFirstLaunchOnly",
            "categoryType", "paddingLeft", "paddingRight", "paddingTop", "paddingBottom", "carouselItems", "albums", "tags", "customData")

    /**
     * Requesting the boxed Integer type gives an adapter that reads a JSON null as null, so each
     * nullable Int property can hold a null. "id" is only one of the fields that share this
     * delegate.
     */
    private val integerAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
            "id")

    /**
     * One delegate serves every String property, from title through categoryType.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "title")

    /**
     * Boxed for the same reason as the integer delegate, so isFeatured and showOnFirstLaunchOnly
     * can be null.
     */
    private val booleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "isFeatured")

    /**
     * Each carousel entry goes to whatever adapter Moshi resolves for NetworkCarouselItem.
     */
    private val carouselItemsAdapter = moshi.adapter<List<NetworkCarouselItem>>(Types.newParameterizedType(List::class.java, NetworkCarouselItem::class.java),
            emptySet(), "carouselItems")

    /**
     * Shared by albums and tags, which both hold lists of strings.
     */
    private val stringListAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "albums")

    /**
     * Values typed Any are read by Moshi's object adapter. A JSON number such as 3 comes back as
     * the Double 3.0, and nested objects come back as maps.
     */
    private val customDataAdapter = moshi.adapter<Map<String, Any>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "customData")


    /**
     * A key absent from the input leaves its local at null. A key repeated within the object
     * overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): NetworkBanner {
        var id: Int? = null
        var title: String? = null
        var description: String? = null
        var body: String? = null
        var url: String? = null
        var width: Int? = null
        var height: Int? = null
        var sortIndex: Int? = null
        var publishedDate: String? = null
        var contentType: String? = null
        var actionType: String? = null
        var actionParameter: String? = null
        var isFeatured: Boolean? = null
        var showOnFirstLaunchOnly: Boolean? = null
        var categoryType: String? = null
        var paddingLeft: Int? = null
        var paddingRight: Int? = null
        var paddingTop: Int? = null
        var paddingBottom: Int? = null
        var carouselItems: List<NetworkCarouselItem>? = null
        var albums: List<String>? = null
        var tags: List<String>? = null
        var customData: Map<String, Any>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not in the
            // table.
            when (reader.selectName(options)) {
                0 -> id = integerAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> description = stringAdapter.fromJson(reader)
                3 -> body = stringAdapter.fromJson(reader)
                4 -> url = stringAdapter.fromJson(reader)
                5 -> width = integerAdapter.fromJson(reader)
                6 -> height = integerAdapter.fromJson(reader)
                7 -> sortIndex = integerAdapter.fromJson(reader)
                8 -> publishedDate = stringAdapter.fromJson(reader)
                9 -> contentType = stringAdapter.fromJson(reader)
                10 -> actionType = stringAdapter.fromJson(reader)
                11 -> actionParameter = stringAdapter.fromJson(reader)
                12 -> isFeatured = booleanAdapter.fromJson(reader)
                13 -> showOnFirstLaunchOnly = booleanAdapter.fromJson(reader)
                14 -> categoryType = stringAdapter.fromJson(reader)
                15 -> paddingLeft = integerAdapter.fromJson(reader)
                16 -> paddingRight = integerAdapter.fromJson(reader)
                17 -> paddingTop = integerAdapter.fromJson(reader)
                18 -> paddingBottom = integerAdapter.fromJson(reader)
                19 -> carouselItems = carouselItemsAdapter.fromJson(reader)
                20 -> albums = stringListAdapter.fromJson(reader)
                21 -> tags = stringListAdapter.fromJson(reader)
                22 -> customData = customDataAdapter.fromJson(reader)
                -1 -> {
                    // Both the unknown name and its value must be consumed so the reader stands at
                    // the next key. Keys the banner does not model are dropped.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }

        // Closing the object before building the result makes a malformed or unterminated object
        // fail here rather than yield a partial banner.
        reader.endObject()
        // Arguments are positional and must follow NetworkBanner's constructor order.
        return NetworkBanner(
                id,
                title,
                description,
                body,
                url,
                width,
                height,
                sortIndex,
                publishedDate,
                contentType,
                actionType,
                actionParameter,
                isFeatured,
                showOnFirstLaunchOnly,
                categoryType,
                paddingLeft,
                paddingRight,
                paddingTop,
                paddingBottom,
                carouselItems,
                albums,
                tags,
                customData)
    }

    /**
     * Only a non-null banner is accepted. Callers that may pass null need the nullSafe wrapper the
     * message names.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkBanner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written in a fixed order whatever its value. Whether a null property
        // appears as null or is left out depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        integerAdapter.toJson(writer, value_.id)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("body")
        stringAdapter.toJson(writer, value_.body)

        writer.name("url")
        stringAdapter.toJson(writer, value_.url)

        writer.name("width")
        integerAdapter.toJson(writer, value_.width)

        writer.name("height")
        integerAdapter.toJson(writer, value_.height)

        writer.name("sortIndex")
        integerAdapter.toJson(writer, value_.sortIndex)

        writer.name("publishedDate")
        stringAdapter.toJson(writer, value_.publishedDate)

        writer.name("contentType")
        stringAdapter.toJson(writer, value_.contentType)

        writer.name("actionType")
        stringAdapter.toJson(writer, value_.actionType)

        writer.name("actionParameter")
        stringAdapter.toJson(writer, value_.actionParameter)

        writer.name("isFeatured")
        booleanAdapter.toJson(writer, value_.isFeatured)

        writer.name("showOnFirstLaunchOnly")
        booleanAdapter.toJson(writer, value_.showOnFirstLaunchOnly)

        writer.name("categoryType")
        stringAdapter.toJson(writer, value_.categoryType)

        writer.name("paddingLeft")
        integerAdapter.toJson(writer, value_.paddingLeft)

        writer.name("paddingRight")
        integerAdapter.toJson(writer, value_.paddingRight)

        writer.name("paddingTop")
        integerAdapter.toJson(writer, value_.paddingTop)

        writer.name("paddingBottom")
        integerAdapter.toJson(writer, value_.paddingBottom)

        writer.name("carouselItems")
        carouselItemsAdapter.toJson(writer, value_.carouselItems)

        writer.name("albums")
        stringListAdapter.toJson(writer, value_.albums)

        writer.name("tags")
        stringListAdapter.toJson(writer, value_.tags)

        writer.name("customData")
        customDataAdapter.toJson(writer, value_.customData)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 35 equals the label's length: 20 characters for the prefix, 13 for the
        // class name, plus the two parentheses.
        val builder: StringBuilder = StringBuilder(35)
        builder.append("GeneratedJsonAdapter").append("(").append("NetworkBanner").append(")")
        return builder.toString()
    }

}
