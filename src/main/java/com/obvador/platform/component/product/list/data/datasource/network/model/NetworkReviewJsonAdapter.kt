/*
 * Converts NetworkReview to and from JSON with Moshi. It reads the "rating" key as a Float and the
 * "count" key as an Int through two boxed-type adapters obtained from Moshi at construction.
 * fromJson tolerates missing or unknown keys. toJson writes rating then count.
 */
package com.obvador.platform.component.product.list.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkReviewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkReview>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "rating",
        "count"
    )

    /**
     * javaObjectType requests the boxed Float type, which matches the nullable property rather
     * than a primitive.
     */
    private val ratingAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(),
        "rating"
    )

    private val countAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "count"
    )

    public override fun fromJson(reader: JsonReader): NetworkReview {
        var rating: Float? = null
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rating = ratingAdapter.fromJson(reader)
                // count uses the boxed Int adapter, matching the nullable Int property.
                1 -> count = countAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkReview(
            rating = rating,
            count = count
        )
    }

    /**
     * A null review triggers the exception below; wrap with nullSafe() to allow it.
     */
    public override fun toJson(writer: JsonWriter, value_: NetworkReview?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rating")
        ratingAdapter.toJson(writer, value_.rating)
        writer.name("count")
        countAdapter.toJson(writer, value_.count)
        writer.endObject()
    }

    /**
     * Capacity 35 is the exact length: 21 characters for the prefix, 13 for "NetworkReview" and 1
     * for the parenthesis.
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("NetworkReview").append(')')
    }
}
