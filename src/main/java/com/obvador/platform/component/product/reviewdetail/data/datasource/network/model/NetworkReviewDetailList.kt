/*
 * Holds one page of reviews from the network together with pagination, sort options and free-form
 * customData. The JSON key "reviews" maps to the data property for both Gson and Moshi. Every
 * property is nullable, so a missing key yields null rather than a failure.
 */
package com.obvador.platform.component.product.reviewdetail.data.datasource.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.obvador.platform.component.sort.data.datasource.network.model.NetworkSortOption
import com.obvador.platform.pagination.model.NetworkPagination
import com.obvador.platform.pagination.model.PaginatedResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkReviewDetailList(
        @SerializedName("reviews") @Json(name = "reviews") override val data: List<NetworkReviewDetail>?,
        override val pagination: NetworkPagination?,
        val sortOptions: List<NetworkSortOption>?,
        val customData: Map<String, Any>?
) : PaginatedResponse<NetworkReviewDetail>
