/*
 * Moshi adapter that turns a JSON review-submission object into NetworkSubmitReviewPayload and
 * back. Reading fills twelve nullable locals as keys arrive in any order, then checks them all
 * after the closing brace, so the object is constructed only once every required value is known.
 * Adapters are shared by type rather than by field: one boolean, one string and one int adapter
 * each serve several fields, alongside a list adapter for videos and a nullable int adapter for
 * netPromoterScore. Writing emits all twelve names in declaration order.
 */
package com.obvador.app.client.data.models.writereview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkSubmitReviewPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkSubmitReviewPayload>() {
    /**
     * Each name's position here is the number selectName returns and the when branch it picks in
     * fromJson; for example, "videos" is 8 and "netPromoterScore" is 11. Reordering this list
     * without renumbering the branches would bind values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isRecommended", "productId", "rating", "reviewText", "userNickname", "userEmail",
        "agreedToTermsAndConditions", "title", "videos", "productFitRating",
        "shouldEnterSweepStakes", "netPromoterScore"
    )
    /**
     * The trailing field name is only used to name the field in Moshi's error if no adapter can be
     * found. This one adapter serves isRecommended, agreedToTermsAndConditions and
     * shouldEnterSweepStakes.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "isRecommended"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "productId"
    )
    /**
     * Built from the primitive Int class and shared by rating and productFitRating, both of which
     * must be present and non-null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "rating"
    )
    /**
     * Types.newParameterizedType builds the List<NetworkWriteReviewVideo> type, so Moshi supplies
     * a collection adapter that reads each element with the video type's adapter.
     */
    private val listOfNetworkWriteReviewVideoAdapter: JsonAdapter<List<NetworkWriteReviewVideo>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NetworkWriteReviewVideo::class.java
            ), emptySet(), "videos"
        )
    /**
     * javaObjectType requests the boxed Integer adapter, which Moshi makes null-safe, so a JSON
     * null for netPromoterScore reads as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "netPromoterScore"
    )

    override fun fromJson(reader: JsonReader): NetworkSubmitReviewPayload {
        var isRecommended: Boolean? = null
        var productId: String? = null
        var rating: Int? = null
        var reviewText: String? = null
        var userNickname: String? = null
        var userEmail: String? = null
        var agreedToTermsAndConditions: Boolean? = null
        var title: String? = null
        var videos: List<NetworkWriteReviewVideo>? = null
        var productFitRating: Int? = null
        var shouldEnterSweepStakes: Boolean? = null
        var netPromoterScore: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is present with a null value fails in its branch with unexpectedNull,
            // while an absent key is caught only by missingProperty after the loop. For example,
            // {"rating":null} fails at branch 2, and an object with no "rating" fails at
            // construction.
            when (reader.selectName(options)) {
                0 -> isRecommended =
                    booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isRecommended", "isRecommended", reader
                        )
                1 -> productId =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "productId", "productId", reader
                        )
                2 -> rating = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "rating", "rating", reader
                    )
                3 -> reviewText =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "reviewText", "reviewText", reader
                        )
                4 -> userNickname = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userNickname", "userNickname", reader)
                5 -> userEmail =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "userEmail", "userEmail", reader
                        )
                6 -> agreedToTermsAndConditions =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "agreedToTermsAndConditions",
                        "agreedToTermsAndConditions", reader
                    )
                7 -> title =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "title", "title", reader
                        )
                8 -> videos =
                    listOfNetworkWriteReviewVideoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "videos", "videos", reader
                        )
                9 -> productFitRating =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productFitRating", "productFitRating", reader
                    )
                10 -> shouldEnterSweepStakes =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "shouldEnterSweepStakes", "shouldEnterSweepStakes", reader
                    )
                // This is the only branch without a null check: an absent or null netPromoterScore
                // both leave the local null and pass straight to the constructor.
                11 -> netPromoterScore = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names and their whole values, including nested objects or arrays,
                    // are skipped, so extra fields do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis checks run in argument order. When several required keys are missing, the
        // error names the first one in declaration order, so isRecommended is reported before
        // title.
        return NetworkSubmitReviewPayload(
            isRecommended
                ?: throw Util.missingProperty(
                    "isRecommended", "isRecommended", reader
                ),
            productId
                ?: throw Util.missingProperty("productId", "productId", reader),
            rating
                ?: throw Util.missingProperty("rating", "rating", reader),
            reviewText
                ?: throw Util.missingProperty("reviewText", "reviewText", reader),
            userNickname
                ?: throw Util.missingProperty("userNickname", "userNickname", reader),
            userEmail
                ?: throw Util.missingProperty("userEmail", "userEmail", reader),
            agreedToTermsAndConditions
                ?: throw Util.missingProperty(
                    "agreedToTermsAndConditions", "agreedToTermsAndConditions", reader
                ),
            title
                ?: throw Util.missingProperty("title", "title", reader),
            videos
                ?: throw Util.missingProperty("videos", "videos", reader),
            productFitRating
                ?: throw Util.missingProperty(
                    "productFitRating", "productFitRating", reader
                ),
            shouldEnterSweepStakes
                ?: throw Util.missingProperty(
                    "shouldEnterSweepStakes", "shouldEnterSweepStakes", reader
                ),
            netPromoterScore
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkSubmitReviewPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written, including netPromoterScore when it is null. Keys come out in
        // declaration order, the same order as options.
        writer.beginObject()
        writer.name("isRecommended")
        booleanAdapter.toJson(writer, value_.isRecommended)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("rating")
        intAdapter.toJson(writer, value_.rating)
        writer.name("reviewText")
        stringAdapter.toJson(writer, value_.reviewText)
        writer.name("userNickname")
        stringAdapter.toJson(writer, value_.userNickname)
        writer.name("userEmail")
        stringAdapter.toJson(writer, value_.userEmail)
        writer.name("agreedToTermsAndConditions")
        booleanAdapter.toJson(writer, value_.agreedToTermsAndConditions)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("videos")
        listOfNetworkWriteReviewVideoAdapter.toJson(writer, value_.videos)
        writer.name("productFitRating")
        intAdapter.toJson(writer, value_.productFitRating)
        writer.name("shouldEnterSweepStakes")
        booleanAdapter.toJson(writer, value_.shouldEnterSweepStakes)
        writer.name("netPromoterScore")
        nullableIntAdapter.toJson(writer, value_.netPromoterScore)
        writer.endObject()
    }

    /**
     * Labels this adapter in debug output; the number is only the builder's starting capacity.
     */
    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(")
            append("NetworkSubmitReviewPayload")
            append(')')
        }
    }
}
