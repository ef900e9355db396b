/*
 * Converts a page of reviews between JSON and NetworkReviewDetailList using Moshi, reading and
 * writing four keys. The constructor obtains one adapter per property type from the supplied
 * Moshi. fromJson and toJson then share these adapters, which handle each review, the pagination
 * and the sort options. The JSON key "reviews" is stored in and written from the data property.
 * Unknown keys are skipped on read, and no key is required.
 */
package com.obvador.platform.component.product.reviewdetail.data.datasource.network.model

import com.obvador.platform.component.sort.data.datasource.network.model.NetworkSortOption
import com.obvador.platform.pagination.model.NetworkPagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkReviewDetailListJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkReviewDetailList>() {
    /**
     * The order of these names fixes the branch numbers in fromJson: "reviews" is 0, "customData"
     * is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reviews", "pagination",
            "sortOptions", "customData")
    /**
     * The lookup is labelled "data" after the Kotlin property, although the JSON key is "reviews".
     */
    private val reviewsAdapter: JsonAdapter<List<NetworkReviewDetail>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            NetworkReviewDetail::class.java), emptySet(), "data")
    private val paginationAdapter: JsonAdapter<NetworkPagination> = moshi.adapter(NetworkPagination::class.java,
            emptySet(), "pagination")
    private val sortOptionsAdapter: JsonAdapter<List<NetworkSortOption>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            NetworkSortOption::class.java), emptySet(), "sortOptions")
    private val customDataAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, Any::class.java), emptySet(), "customData")

    override fun fromJson(reader: JsonReader): NetworkReviewDetailList? {
        // Missing keys leave these locals null, so an empty object {} gives a list whose four
        // properties are all null.
        var reviews: List<NetworkReviewDetail>? = null
        var pagination: NetworkPagination? = null
        var sortOptions: List<NetworkSortOption>? = null
        var customData: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each element of the reviews array is decoded by whatever adapter Moshi resolves
                // for NetworkReviewDetail.
                0 -> reviews =
                        reviewsAdapter.fromJson(reader)
                1 -> pagination =
                        paginationAdapter.fromJson(reader)
                2 -> sortOptions =
                        sortOptionsAdapter.fromJson(reader)
                3 -> customData =
                        customDataAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and its value keeps the reader aligned for the next
                    // key, whatever the size of the skipped value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Without this call the closing brace would stay unread and an enclosing reader would be
        // left mid-object.
        reader.endObject()
        return NetworkReviewDetailList(
                data = reviews,
                pagination = pagination,
                sortOptions = sortOptions,
                customData = customData
        )
    }

    override fun toJson(writer: JsonWriter, list: NetworkReviewDetailList?) {
        // Null models are refused; a nullSafe() wrapper is needed for nullable values.
        if (list == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The property data is written under the key "reviews", so output read back by fromJson
        // round-trips into the same property.
        writer.name("reviews")
        reviewsAdapter.toJson(writer, list.data)
        writer.name("pagination")
        paginationAdapter.toJson(writer, list.pagination)
        writer.name("sortOptions")
        sortOptionsAdapter.toJson(writer, list.sortOptions)
        writer.name("customData")
        customDataAdapter.toJson(writer, list.customData)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(45) {
            append("GeneratedJsonAdapter(")
            append("NetworkReviewDetailList")
            append(')')
        }
    }
}
