/*
 * Reads and writes a product review's ten-property JSON object as a NetworkReview. fromJson scans
 * the object's keys in any order and dispatches each to one of three nullable adapters, for
 * integers, booleans and strings. It then builds the review from whatever was found. toJson emits
 * all ten keys in a fixed order. The options table and the per-type adapters are built once in the
 * constructor and shared by every call.
 */
package com.obvador.app.platform.data.network.api.reviews.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [NetworkReview].
 */
class NetworkReviewJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkReview>() {

    /**
     * Each name's position in this list is the index selectName returns, so entries must stay
     * aligned with the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "appID",
        "isRecommended",
        "productID",
        "title",
        "reviewText",
        "rating",
        "username",
        "reviewDate",
        "externalID"
    )
    /**
     * javaObjectType requests the boxed Integer type, which lets a JSON null map to a null Int;
     * this one adapter serves id, appID, productID and rating.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "id"
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isRecommended"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "title"
    )

    override fun toString(): String =
        StringBuilder(35)
            .append("GeneratedJsonAdapter(")
            .append("NetworkReview")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): NetworkReview {
        reader.beginObject()
        var id: Int? = null
        var appID: Int? = null
        var isRecommended: Boolean? = null
        var productID: Int? = null
        var title: String? = null
        var reviewText: String? = null
        var rating: Int? = null
        var username: String? = null
        var reviewDate: String? = null
        var externalID: String? = null
        // Each recognised key overwrites its local, so a duplicated key keeps its last value and
        // absent keys stay null. For {"id":7,"rating":null,"isRecommended":true} the result has id
        // 7 and isRecommended true, with every other property null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> appID = nullableIntAdapter.fromJson(reader)
                2 -> isRecommended = nullableBooleanAdapter.fromJson(reader)
                3 -> productID = nullableIntAdapter.fromJson(reader)
                4 -> title = nullableStringAdapter.fromJson(reader)
                5 -> reviewText = nullableStringAdapter.fromJson(reader)
                6 -> rating = nullableIntAdapter.fromJson(reader)
                7 -> username = nullableStringAdapter.fromJson(reader)
                8 -> reviewDate = nullableStringAdapter.fromJson(reader)
                9 -> externalID = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume unknown names, so the name must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkReview(
            id, appID, isRecommended, productID, title, reviewText, rating, username, reviewDate,
            externalID
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkReview?) {
        // The parameter type allows null, but null is rejected here; callers that may write a null
        // review need the nullSafe() wrapper named in the message.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)

        writer.name("appID")
        nullableIntAdapter.toJson(writer, value.appID)

        writer.name("isRecommended")
        nullableBooleanAdapter.toJson(writer, value.isRecommended)

        writer.name("productID")
        nullableIntAdapter.toJson(writer, value.productID)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("reviewText")
        nullableStringAdapter.toJson(writer, value.reviewText)

        writer.name("rating")
        nullableIntAdapter.toJson(writer, value.rating)

        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)

        writer.name("reviewDate")
        nullableStringAdapter.toJson(writer, value.reviewDate)

        writer.name("externalID")
        nullableStringAdapter.toJson(writer, value.externalID)

        writer.endObject()
    }
}
