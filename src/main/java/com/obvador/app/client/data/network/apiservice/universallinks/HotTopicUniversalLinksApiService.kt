/*
 * Resolves a universal link over the network by passing the headers and request unchanged to
 * UniversalLinksApi inside runPoqSuspendCatching. That call returns the API's response as a
 * PoqResult and turns thrown failures into a Notice through the injected ErrorMapper. Callers
 * depend on the UniversalLinksApiService interface rather than on this class.
 */
package com.obvador.app.client.data.network.apiservice.universallinks

import com.obvador.app.client.data.models.universallinks.NetworkResolveUniversalLinksRequest
import com.obvador.app.client.data.models.universallinks.NetworkResolveUniversalLinksResponse
import com.obvador.app.client.data.network.api.universallinks.UniversalLinksApi
import com.obvador.app.platform.data.network.ErrorMapper
import com.obvador.app.platform.data.network.apiservice.runPoqSuspendCatching
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

class HotTopicUniversalLinksApiService(
    private val universalLinksApi: UniversalLinksApi,
    private val poqErrorMapper: ErrorMapper,
) : UniversalLinksApiService {

    /**
     * The method adds no logic of its own and leaves all failure mapping to poqErrorMapper.
     */
    override suspend fun resolveUniversalLink(
        headers: Map<String, String>,
        request: NetworkResolveUniversalLinksRequest
    ): PoqResult<NetworkResolveUniversalLinksResponse, Notice> =
        runPoqSuspendCatching(
            errorMapper = poqErrorMapper::map,
            origin = {
                universalLinksApi.resolveUniversalLink(
                    headers = headers,
                    request = request
                )
            }
        )
}
