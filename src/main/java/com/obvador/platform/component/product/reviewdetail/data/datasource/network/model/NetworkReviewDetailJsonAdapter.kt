/*
 * Converts one review between a JSON object and NetworkReviewDetail using Moshi, covering eight
 * named fields. The constructor fetches one adapter per value type from the supplied Moshi, and
 * fromJson and toJson share and reuse them. fromJson keeps each field in a nullable local while it
 * walks the object's keys, then builds the model once the object is closed. toJson writes the same
 * eight names in a fixed order. Neither direction checks that any field is present.
 */
package com.obvador.platform.component.product.reviewdetail.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkReviewDetailJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkReviewDetail>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the branches
     * 0 to 7 in fromJson; a new key needs a branch at the next index.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("id", "title", "reviewText", "rating", "username", "isRecommended",
                    "isIncentivized", "customData")
    /**
     * One String adapter serves id, title, reviewText and username; the name passed as the last
     * argument only labels the lookup for Moshi's own reporting.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")
    /**
     * javaObjectType requests boxed Float rather than primitive float, matching the nullable
     * Kotlin property type.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "rating")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isRecommended")
    /**
     * Values in customData come back as whatever Moshi's Object adapter yields for each JSON
     * value, so callers must check types at runtime.
     */
    private val customDataAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, Any::class.java), emptySet(), "customData")

    override fun fromJson(reader: JsonReader): NetworkReviewDetail? {
        // Every field starts null and stays null if its key never appears, so a missing key and an
        // explicit null produce the same model.
        var id: String? = null
        var title: String? = null
        var reviewText: String? = null
        var rating: Float? = null
        var username: String? = null
        var isRecommended: Boolean? = null
        var isIncentivized: Boolean? = null
        var customData: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one; for
            // {"id":"a","id":"b"} the result has id "b".
            when (reader.selectName(options)) {
                0 -> id =
                        stringAdapter.fromJson(reader)
                1 -> title =
                        stringAdapter.fromJson(reader)
                2 -> reviewText =
                        stringAdapter.fromJson(reader)
                3 -> rating =
                        floatAdapter.fromJson(reader)
                4 -> username =
                        stringAdapter.fromJson(reader)
                5 -> isRecommended =
                        booleanAdapter.fromJson(reader)
                6 -> isIncentivized =
                        booleanAdapter.fromJson(reader)
                7 -> customData =
                        customDataAdapter.fromJson(reader)
                -1 -> {
                    // Both skips are needed: skipName consumes the unknown key and skipValue its
                    // whole value, even a nested object, so the next hasNext and selectName see
                    // the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so a caller reading an enclosing array or object resumes at
        // the right token.
        reader.endObject()
        return NetworkReviewDetail(
                id = id,
                title = title,
                reviewText = reviewText,
                rating = rating,
                username = username,
                isRecommended = isRecommended,
                isIncentivized = isIncentivized,
                customData = customData
        )
    }

    override fun toJson(writer: JsonWriter, detail: NetworkReviewDetail?) {
        // A null model is rejected here, so callers that hold a nullable value must wrap this
        // adapter with nullSafe().
        if (detail == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written even when its value is null; whether that pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, detail.id)
        writer.name("title")
        stringAdapter.toJson(writer, detail.title)
        writer.name("reviewText")
        stringAdapter.toJson(writer, detail.reviewText)
        writer.name("rating")
        floatAdapter.toJson(writer, detail.rating)
        writer.name("username")
        stringAdapter.toJson(writer, detail.username)
        writer.name("isRecommended")
        booleanAdapter.toJson(writer, detail.isRecommended)
        writer.name("isIncentivized")
        booleanAdapter.toJson(writer, detail.isIncentivized)
        writer.name("customData")
        customDataAdapter.toJson(writer, detail.customData)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(")
            append("NetworkReviewDetail")
            append(')')
        }
    }
}
