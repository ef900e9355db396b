/*
 * Models a paginated JSON page whose item list arrives under the items key but is exposed as data
 * through PaginatedResponse. @SerializedName and @Json both map that key, so Gson and Moshi read
 * it the same way. Pagination, sort options and customData are all optional.
 */
package com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.obvador.platform.component.sort.data.datasource.network.model.NetworkSortOption
import com.obvador.platform.pagination.model.NetworkPagination
import com.obvador.platform.pagination.model.PaginatedResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkUserGeneratedContent(
    @SerializedName("items")
    @Json(name = "items")
    override val data: List<NetworkUserGeneratedContentItem>?,

    override val pagination: NetworkPagination?,

    val sortOptions: List<NetworkSortOption>?,

    val customData: Map<String, Any?>?,

) : PaginatedResponse<NetworkUserGeneratedContentItem>
