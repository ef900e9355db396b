/*
 * Resolves a web link by passing the headers and request body to LinksApi and turning its reply
 * into a PoqResult through the injected ResultTransformer, with the work running on the IO
 * scheduler.
 */
package com.obvador.platform.component.links.data.datasource.network.apiservice

import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.platform.component.links.data.datasource.network.api.LinksApi
import com.obvador.platform.component.links.data.datasource.network.model.NetworkUriLink
import com.obvador.platform.component.links.data.datasource.network.model.NetworkWebUrl
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Implementation of the definition of the WebLink redirection operations.
 */
class WebLinkApiServiceImpl(
    private val linksApi: LinksApi,
    private val poqResultMapper: ResultTransformer<Notice>,
) : WebLinkApiService {

    override fun resolveWebLink(
        headersMap: Map<String, String>,
        webUrl: NetworkWebUrl
    ): Single<PoqResult<NetworkUriLink, Notice>> {
        // subscribeOn comes after mapToResult, so subscribing to the mapped stream, and to the
        // LinksApi Single beneath it, happens on an IO thread instead of the caller's.
        return poqResultMapper
            .mapToResult(linksApi.resolveWebLink(headersMap, webUrl))
            .subscribeOn(Schedulers.io())
    }
}
