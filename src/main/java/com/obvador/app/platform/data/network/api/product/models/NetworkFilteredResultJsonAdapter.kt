/*
 * Converts a JSON object to and from NetworkFilteredResult with Moshi, handing each property to a
 * nested adapter that is obtained once from the given Moshi when the adapter is built. fromJson
 * matches each key against the options table by index and reads the value into a local. It also
 * records that the key appeared, and only after the object closes does it copy the keys that
 * appeared into a freshly built result. toJson writes all seven properties under fixed names, in
 * the same alphabetical order as the options table.
 */
package com.obvador.app.platform.data.network.api.product.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**A [JsonAdapter] for [NetworkFilteredResult]
 * **/
class NetworkFilteredResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkFilteredResult>() {

    /**
     * selectName returns a key's position in this list, so the when branches 0 to 6 in fromJson
     * must stay in step with it; inserting a name here shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appId",
        "averageRating",
        "filters",
        "message",
        "numberOfReviews",
        "paging",
        "products")

    /**
     * This adapter is shared by appId and numberOfReviews, since both are Int? and need the same
     * conversion.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "appId")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "averageRating")

    private val nullableNetworkFilterAdapter: JsonAdapter<NetworkFilter?> =
        moshi.adapter(NetworkFilter::class.java, emptySet(), "filters")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val nullableNetworkPagingAdapter: JsonAdapter<NetworkPaging?> =
        moshi.adapter(NetworkPaging::class.java, emptySet(), "paging")

    /**
     * The parameterized List<NetworkProduct> type lets Moshi pick an adapter for the elements
     * instead of treating the value as a raw List.
     */
    private val nullableListOfNetworkProductAdapter: JsonAdapter<List<NetworkProduct>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NetworkProduct::class.java),
            emptySet(), "products")

    /**
     * The capacity 43 is the 21 characters of "GeneratedJsonAdapter(", plus the 21 of
     * "NetworkFilteredResult", plus the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("NetworkFilteredResult").append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkFilteredResult {
        reader.beginObject()
        var appId: Int? = null
        var averageRating: Float? = null
        var filters: NetworkFilter? = null
        var message: String? = null
        var numberOfReviews: Int? = null
        var paging: NetworkPaging? = null
        var products: List<NetworkProduct>? = null

		// The flags tell a missing key apart from a key sent as JSON null: both leave the local
		// null, but only a key that appeared overwrites the property. For
		// {"appId":7,"message":null}, appId becomes 7, message becomes null and the other five
		// properties keep whatever NetworkFilteredResult starts with.
		var appIdSet = 0
		var averageRatingSet = 0
		var filtersSet = 0
		var messageSet = 0
		var numberOfReviewsSet = 0
		var pagingSet = 0
		var productsSet = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped together with the name, so an unknown key holding a
                    // nested object or array is consumed whole and the next selectName starts at a
                    // name.
                    reader.skipValue()
                }
                0 -> {
                    appId = nullableIntAdapter.fromJson(reader)
					appIdSet = 1
                }
                1 -> {
                    averageRating = nullableFloatAdapter.fromJson(reader)
					averageRatingSet = 1
                }
                2 -> {
                    filters = nullableNetworkFilterAdapter.fromJson(reader)
					filtersSet = 1
                }
                3 -> {
                    message = nullableStringAdapter.fromJson(reader)
					messageSet = 1
                }
                4 -> {
                    numberOfReviews = nullableIntAdapter.fromJson(reader)
					numberOfReviewsSet = 1
                }
                5 -> {
                    paging = nullableNetworkPagingAdapter.fromJson(reader)
					pagingSet = 1
                }
                6 -> {
                    products = nullableListOfNetworkProductAdapter.fromJson(reader)
					productsSet = 1
                }
            }
        }
        // The closing brace must be consumed here so that an enclosing adapter reading the same
        // stream continues after this object.
        reader.endObject()
        // The result is built with the no-argument constructor and filled afterwards, so
        // NetworkFilteredResult needs that constructor and settable properties.
        val result = NetworkFilteredResult()
		if (appIdSet != 0) {
			result.appId = appId
		}
		if (averageRatingSet != 0) {
			result.averageRating = averageRating
		}
		if (filtersSet != 0) {
			result.filters = filters
		}
		if (messageSet != 0) {
			result.message = message
		}
		if (numberOfReviewsSet != 0) {
			result.numberOfReviews = numberOfReviews
		}
		if (pagingSet != 0) {
			result.paging = paging
		}
		if (productsSet != 0) {
			result.products = products
		}
        return result
    }

    override fun toJson(writer: JsonWriter, result: NetworkFilteredResult?) {
        // Only a null result is rejected here; null properties still reach their nested adapters.
        if (result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appId")
        nullableIntAdapter.toJson(writer, result.appId)
        writer.name("averageRating")
        nullableFloatAdapter.toJson(writer, result.averageRating)
        writer.name("filters")
        nullableNetworkFilterAdapter.toJson(writer, result.filters)
        writer.name("message")
        nullableStringAdapter.toJson(writer, result.message)
        writer.name("numberOfReviews")
        nullableIntAdapter.toJson(writer, result.numberOfReviews)
        writer.name("paging")
        nullableNetworkPagingAdapter.toJson(writer, result.paging)
        writer.name("products")
        nullableListOfNetworkProductAdapter.toJson(writer, result.products)
        writer.endObject()
    }
}
