package com.obvador.app.client.data.product.reviewdetail.data.datasource.network.model

import com.google.gson.annotations.SerializedName
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkReviewDetail
import com.obvador.platform.pagination.model.NetworkPagination
import com.obvador.platform.pagination.model.PaginatedResponse
import com.squareup.moshi.Json

/**
 * A page of the product's reviews as the client's review API answers it; customData carries the
 * page's review summary (averageRating, reviewCount, recommendedPercentage).
 */
data class HotTopicNetworkReviewDetailList(
    @SerializedName("reviews") @Json(name = "reviews") override val data: List<NetworkReviewDetail>?,
    override val pagination: NetworkPagination?,
    val customData: Map<String, Any>?
) : PaginatedResponse<NetworkReviewDetail>
