/*
 * A paginated page of stores: the data property is read from and written to the "stores" key under
 * both Moshi and Gson, while pagination keeps its own name.
 */
package com.obvador.app.client.data.datasource.network.model

import com.google.gson.annotations.SerializedName
import com.obvador.platform.pagination.model.NetworkPagination
import com.obvador.platform.pagination.model.PaginatedResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkBopisStoreList(
    @Json(name = "stores")
    @SerializedName(value = "stores")
    override val data: List<NetworkBopisStore>?,
    override val pagination: NetworkPagination?
) : PaginatedResponse<NetworkBopisStore>
