/*
 * Reads and writes NetworkPaging as JSON through Moshi, using one Int adapter for the four count
 * fields and one Double adapter for totalPages and totalResults. fromJson collects the values and
 * presence flags while it walks the object, then builds a NetworkPaging and overwrites only the
 * fields whose keys appeared, so missing keys keep the class's zero initial values. toJson emits
 * the six fields in the same alphabetical order as the options table.
 */
package com.obvador.app.platform.data.network.api.product.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** A [JsonAdapter] for [NetworkPaging] **/
class NetworkPagingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkPaging>() {

    /**
     * The when branches 0 to 5 depend on this list's order, which is alphabetical rather than the
     * order of the fields in NetworkPaging.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currentPage",
        "currentPageResults",
        "filteredResults",
        "pageSize",
        "totalPages",
        "totalResults")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "currentPage")

    /**
     * totalPages and totalResults are read as Double, so a JSON 12 becomes 12.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "totalPages")

    /**
     * The capacity 35 is the 21 characters of "GeneratedJsonAdapter(", plus the 13 of
     * "NetworkPaging", plus the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("NetworkPaging").append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkPaging {
        reader.beginObject()
        var currentPage: Int? = null
        var currentPageResults: Int? = null
        var filteredResults: Int? = null
        var pageSize: Int? = null
        var totalPages: Double? = null
        var totalResults: Double? = null
		// Tracing {"currentPage":3,"pageSize":null} through this method gives currentPage 3,
		// pageSize null, and the other four fields left at 0 or 0.0 from NetworkPaging's
		// initializers.
		var currentPageSet = 0
		var currentPageResultsSet = 0
		var filteredResultsSet = 0
		var pageSizeSet = 0
		var totalPagesSet = 0
		var totalResultsSet = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key's whole value is consumed, including nested structures, so
                    // the reader stays aligned on the next name.
                    reader.skipValue()
                }
                0 -> {
                    currentPage = nullableIntAdapter.fromJson(reader)
					currentPageSet = 1
                }
                1 -> {
                    currentPageResults = nullableIntAdapter.fromJson(reader)
					currentPageResultsSet = 1
                }
                2 -> {
                    filteredResults = nullableIntAdapter.fromJson(reader)
					filteredResultsSet = 1
                }
                3 -> {
                    pageSize = nullableIntAdapter.fromJson(reader)
					pageSizeSet = 1
                }
                4 -> {
                    totalPages = nullableDoubleAdapter.fromJson(reader)
					totalPagesSet = 1
                }
                5 -> {
                    totalResults = nullableDoubleAdapter.fromJson(reader)
					totalResultsSet = 1
                }
            }
        }
        reader.endObject()
        // The object is built only after reading, so its field initializers supply the zeros
        // before the flagged overrides below replace them.
        val result = NetworkPaging()
		if (currentPageSet != 0) {
			result.currentPage = currentPage
		}
		if (currentPageResultsSet != 0) {
			result.currentPageResults = currentPageResults
		}
		if (filteredResultsSet != 0) {
			result.filteredResults = filteredResults
		}
		if (pageSizeSet != 0) {
			result.pageSize = pageSize
		}
		if (totalPagesSet != 0) {
			result.totalPages = totalPages
		}
		if (totalResultsSet != 0) {
			result.totalResults = totalResults
		}
        return result
    }

    override fun toJson(writer: JsonWriter, networkPaging: NetworkPaging?) {
        // A null NetworkPaging is rejected outright, while its null fields are still handed to the
        // nested adapters.
        if (networkPaging == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentPage")
        nullableIntAdapter.toJson(writer, networkPaging.currentPage)
        writer.name("currentPageResults")
        nullableIntAdapter.toJson(writer, networkPaging.currentPageResults)
        writer.name("filteredResults")
        nullableIntAdapter.toJson(writer, networkPaging.filteredResults)
        writer.name("pageSize")
        nullableIntAdapter.toJson(writer, networkPaging.pageSize)
        writer.name("totalPages")
        nullableDoubleAdapter.toJson(writer, networkPaging.totalPages)
        writer.name("totalResults")
        nullableDoubleAdapter.toJson(writer, networkPaging.totalResults)
        writer.endObject()
    }
}
