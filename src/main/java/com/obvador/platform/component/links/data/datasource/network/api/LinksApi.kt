package com.obvador.platform.component.links.data.datasource.network.api

import com.obvador.platform.component.links.data.datasource.network.model.NetworkUriLink
import com.obvador.platform.component.links.data.datasource.network.model.NetworkWebUrl
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Resolves a web address of the store into the app link that opens the same content.
 */
interface LinksApi {
    @POST("links/resolve")
    fun resolveWebLink(
        @HeaderMap headers: Map<String, String>,
        @Body webUrl: NetworkWebUrl
    ): Single<NetworkUriLink>
}
