package com.obvador.platform.component.links.data.datasource.network.apiservice

import com.obvador.platform.component.links.data.datasource.network.model.NetworkUriLink
import com.obvador.platform.component.links.data.datasource.network.model.NetworkWebUrl
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

import io.reactivex.Single

/**
 * Definition of the WebLink redirection operations.
 */
interface WebLinkApiService {

    /**
     * Resolve a Web Link.
     *
     * @param headersMap a Map of String,String containing the headers
     * that will be added to the request.
     * @param webUrl The object of [NetworkWebUrl] that will be sent
     * to process.
     *
     * @return a stream that emits the result of the resolution.
     */
    fun resolveWebLink(
        headersMap: Map<String, String>,
        webUrl: NetworkWebUrl
    ) : Single<PoqResult<NetworkUriLink, Notice>>
}
