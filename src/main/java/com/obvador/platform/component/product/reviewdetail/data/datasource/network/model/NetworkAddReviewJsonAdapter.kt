/*
 * Reads and writes NetworkAddReview as a JSON object with Moshi. fromJson gathers fields in any
 * order into nullable locals, picked by index from options, then builds the object and throws when
 * a required field is missing or null. toJson writes the ten fields in declaration order. The
 * value adapters are looked up once from the given Moshi when this adapter is built, and every
 * call reuses them.
 */
package com.obvador.platform.component.product.reviewdetail.data.datasource.network.model

internal class NetworkAddReviewJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<NetworkAddReview>() {

    /**
     * Each name's position is the index that selectName returns and that the when branches in
     * fromJson match, so reordering names without the branches sends values to the wrong fields.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("productId",
            "listingId",
            "variantId",
            "title",
            "reviewText",
            "rating",
            "username",
            "email",
            "isRecommended",
            "customData")

    /**
     * Both String adapters come from the same lookup. productId, username and email are made
     * required by the null checks in fromJson, not by the adapter.
     */
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "listingId")

    /**
     * Rating must be an integer JSON number, so a fractional value such as 4.5 is rejected when
     * read.
     */
    private val intAdapter: com.squareup.moshi.JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, kotlin.collections.emptySet(), "rating")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "productId")

    private val booleanAdapter: com.squareup.moshi.JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, kotlin.collections.emptySet(), "isRecommended")

    /**
     * Map values decode as untyped JSON, so numbers inside arrive as Double.
     */
    private val mapAdapter: com.squareup.moshi.JsonAdapter<Map<String, Any>?> =
        moshi.adapter(com.squareup.moshi.Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), kotlin.collections.emptySet(), "customData")

    /**
     * The capacity of 38 is exactly the length of the returned text.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("NetworkAddReview").append(')')
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): NetworkAddReview {
        // Nullable locals let a missing key be told apart from a present one, and a repeated key
        // keeps its last value.
        var productId: String? = null
        var listingId: String? = null
        var variantId: String? = null
        var title: String? = null
        var reviewText: String? = null
        var rating: Int? = null
        var username: String? = null
        var email: String? = null
        var isRecommended: Boolean? = null
        var customData: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for a name not in options and leaves that name unconsumed.
            when (reader.selectName(options)) {
                // An explicit JSON null here throws unexpectedNull, while a key that never appears
                // is reported after the loop.
                0 -> productId =
                        stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("productId",
                            "productId", reader)
                // Null and absent both leave these optional fields null.
                1 -> listingId = nullableStringAdapter.fromJson(reader)
                2 -> variantId = nullableStringAdapter.fromJson(reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                4 -> reviewText = nullableStringAdapter.fromJson(reader)
                5 -> rating =
                        intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("rating",
                            "rating", reader)
                6 -> username =
                        stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("username",
                            "username", reader)
                7 -> email =
                        stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("email",
                            "email", reader)
                8 -> isRecommended =
                        booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("isRecommended",
                            "isRecommended", reader)
                9 -> customData = mapAdapter.fromJson(reader)
                -1 -> {
                    // skipName is needed because selectName left the unknown name unread; the
                    // unknown key is then dropped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader can continue past this object.
        reader.endObject()
        // Required fields are checked in constructor-argument order, so input holding only
        // productId p1 and rating 5 fails on username before email or isRecommended are checked.
        return NetworkAddReview(productId = productId ?: throw com.squareup.moshi.internal.Util.missingProperty("productId",
            "productId", reader),
            listingId = listingId,
            variantId = variantId,
            title = title,
            reviewText = reviewText,
            rating = rating ?: throw com.squareup.moshi.internal.Util.missingProperty("rating", "rating", reader),
            username = username ?: throw com.squareup.moshi.internal.Util.missingProperty("username", "username",
                reader),
            email = email ?: throw com.squareup.moshi.internal.Util.missingProperty("email", "email", reader),
            isRecommended = isRecommended ?: throw com.squareup.moshi.internal.Util.missingProperty("isRecommended",
                "isRecommended", reader),
            customData = customData)
    }

    @kotlin.Suppress("VARIABLE_WITH_REDUNDANT_INITIALIZER")
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: NetworkAddReview?) {
        // A null value cannot be written directly, but wrapping the adapter with nullSafe writes
        // JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        // Null optional fields are dropped from the output unless the writer has serializeNulls
        // enabled, in which case they appear as JSON null.
        writer.name("listingId")
        nullableStringAdapter.toJson(writer, value_.listingId)
        writer.name("variantId")
        nullableStringAdapter.toJson(writer, value_.variantId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("reviewText")
        nullableStringAdapter.toJson(writer, value_.reviewText)
        writer.name("rating")
        intAdapter.toJson(writer, value_.rating)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("isRecommended")
        booleanAdapter.toJson(writer, value_.isRecommended)
        writer.name("customData")
        mapAdapter.toJson(writer, value_.customData)
        writer.endObject()
    }
}
