/*
 * Declares a single Retrofit endpoint that resolves a universal link by POSTing a request body.
 */
package com.obvador.app.client.data.network.api.universallinks

import com.obvador.app.client.data.models.universallinks.NetworkResolveUniversalLinksRequest
import com.obvador.app.client.data.models.universallinks.NetworkResolveUniversalLinksResponse
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface UniversalLinksApi {
    /**
     * Because this is a suspend function it must be called from a coroutine. The caller supplies
     * every header for each call.
     */
    @POST("universal-links")
    suspend fun resolveUniversalLink(
        @HeaderMap headers: Map<String, String>,
        @Body request: NetworkResolveUniversalLinksRequest
    ): NetworkResolveUniversalLinksResponse
}
