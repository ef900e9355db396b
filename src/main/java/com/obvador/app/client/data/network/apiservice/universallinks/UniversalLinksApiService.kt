/*
 * Defines how a universal link is resolved: callers pass request headers and a request body and
 * get back either the response or a Notice.
 */
package com.obvador.app.client.data.network.apiservice.universallinks

import com.obvador.app.client.data.models.universallinks.NetworkResolveUniversalLinksRequest
import com.obvador.app.client.data.models.universallinks.NetworkResolveUniversalLinksResponse
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

interface UniversalLinksApiService {

    suspend fun resolveUniversalLink(
        headers: Map<String, String>,
        request: NetworkResolveUniversalLinksRequest
    ): PoqResult<NetworkResolveUniversalLinksResponse, Notice>
}
