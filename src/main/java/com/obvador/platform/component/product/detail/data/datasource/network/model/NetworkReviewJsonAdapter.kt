/*
 * Converts NetworkReview to and from a JSON object with the keys rating and count. The Float and
 * Int adapters are looked up from Moshi once and reused on every call. fromJson reads names in any
 * order, keeps the last value for a repeated key and skips names it does not know. toJson writes
 * rating before count.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NetworkReviewJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkReview>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rating", "count")
    /**
     * javaObjectType asks for the boxed Float and Integer classes, which matches the nullable
     * field types rather than the primitive ones.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "rating")
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "count")

    override fun fromJson(reader: JsonReader): NetworkReview {
        var rating: Float? = null
        // These start as null, so an empty object {} reads as NetworkReview(rating = null, count =
        // null).
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rating = floatAdapter.fromJson(reader)
                1 -> count = integerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned for the next
                    // hasNext check.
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

    override fun toJson(writer: JsonWriter, value: NetworkReview?) {
        // Passing null throws here; wrapping the adapter with nullSafe lets a null review be
        // written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rating")
        floatAdapter.toJson(writer, value.rating)
        writer.name("count")
        integerAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("NetworkReview").append(')')
    }
}
