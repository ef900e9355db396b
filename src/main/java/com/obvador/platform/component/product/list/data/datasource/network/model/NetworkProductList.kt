/*
 * Models one page of a product list response: listings, pagination, filters, sort options and a
 * free-form custom map, each nullable so a missing key stays null; it serves as a
 * PaginatedResponse of NetworkListing.
 */
package com.obvador.platform.component.product.list.data.datasource.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.obvador.platform.component.sort.data.datasource.network.model.NetworkSortOption
import com.obvador.platform.pagination.model.NetworkPagination
import com.obvador.platform.pagination.model.PaginatedResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkProductList(
    @Json(name = "listings")
    @SerializedName(value = "listings")
    override val data: List<NetworkListing>?,

    override val pagination: NetworkPagination?,

    val filters: List<NetworkFilter>?,

    val sortOptions: List<NetworkSortOption>?,

    val customData: Map<String, Any>?
) : PaginatedResponse<NetworkListing>
