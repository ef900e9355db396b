/*
 * Converts NetworkProductList to and from JSON with Moshi, mapping the wire key "listings" to the
 * data property. At construction it takes one child adapter from Moshi for each field, so nested
 * listings, pagination, filters, sort options and custom data are parsed by their own adapters.
 * fromJson fills local variables key by key and builds the list once the object closes. toJson
 * writes the same five keys in a fixed order, so a value it writes uses "listings" again.
 */
package com.obvador.platform.component.product.list.data.datasource.network.model

import com.obvador.platform.component.sort.data.datasource.network.model.NetworkSortOption
import com.obvador.platform.pagination.model.NetworkPagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkProductListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkProductList>() {

    /**
     * Index 0 is "listings", which fromJson stores into data; the when branches depend on this
     * exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "listings",
        "pagination",
        "filters",
        "sortOptions",
        "customData"
    )

    /**
     * Labelled "data" after the property, though the JSON key it reads is "listings".
     */
    private val dataAdapter: JsonAdapter<List<NetworkListing>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            NetworkListing::class.java
        ),
        emptySet(),
        "data"
    )

    private val paginationAdapter: JsonAdapter<NetworkPagination?> = moshi.adapter(
        NetworkPagination::class.java,
        emptySet(),
        "pagination"
    )

    private val filtersAdapter: JsonAdapter<List<NetworkFilter>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            NetworkFilter::class.java
        ),
        emptySet(),
        "filters"
    )

    private val sortOptionsAdapter: JsonAdapter<List<NetworkSortOption>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            NetworkSortOption::class.java
        ),
        emptySet(),
        "sortOptions"
    )

    private val customDataAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Any::class.java
        ),
        emptySet(),
        "customData"
    )

    public override fun fromJson(reader: JsonReader): NetworkProductList {
        var data: List<NetworkListing>? = null
        var pagination: NetworkPagination? = null
        var filters: List<NetworkFilter>? = null
        var sortOptions: List<NetworkSortOption>? = null
        var customData: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader)
                1 -> pagination = paginationAdapter.fromJson(reader)
                2 -> filters = filtersAdapter.fromJson(reader)
                3 -> sortOptions = sortOptionsAdapter.fromJson(reader)
                4 -> customData = customDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped name first, because selectName leaves an unmatched
                    // name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any of the five keys absent from the object is passed as null, since every constructor
        // argument is nullable.
        return NetworkProductList(
            data = data,
            pagination = pagination,
            filters = filters,
            sortOptions = sortOptions,
            customData = customData
        )
    }

    /**
     * Writes all five names in a fixed order; whether a name whose value is null shows up depends
     * on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: NetworkProductList?) {
        if (value_ == null) {
            // Null input is rejected; callers must wrap the adapter in nullSafe() to write a null
            // list.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("listings")
        dataAdapter.toJson(writer, value_.data)
        writer.name("pagination")
        paginationAdapter.toJson(writer, value_.pagination)
        writer.name("filters")
        filtersAdapter.toJson(writer, value_.filters)
        writer.name("sortOptions")
        sortOptionsAdapter.toJson(writer, value_.sortOptions)
        writer.name("customData")
        customDataAdapter.toJson(writer, value_.customData)
        writer.endObject()
    }

    /**
     * 40 is the exact length: 21 characters for the prefix, plus 18 for "NetworkProductList", plus
     * one parenthesis.
     */
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("NetworkProductList").append(')')
    }
}
