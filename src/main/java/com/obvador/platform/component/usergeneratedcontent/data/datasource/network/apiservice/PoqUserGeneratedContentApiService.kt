/*
 * Adapts the user-generated-content HTTP API to the service contract that returns results. Each of
 * the three calls forwards the caller's headers to UserGeneratedContentApi inside
 * runSuspendCatching, with poqErrorMapper::map supplied for failures, so callers get a PoqResult
 * holding either the network model or a Notice. A page fetched by URL first has its leading slash
 * stripped. The first page turns the domain request into values through the request mapper. A
 * report sends its body as given. The class keeps no state of its own, so the calls may be made in
 * any order.
 */
package com.obvador.platform.component.usergeneratedcontent.data.datasource.network.apiservice

import com.obvador.app.platform.data.network.ErrorMapper
import com.obvador.app.platform.data.network.apiservice.runSuspendCatching
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.api.UserGeneratedContentApi
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.UserGeneratedContentRequestMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model.NetworkReportUserGeneratedContentBody
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model.NetworkUserGeneratedContent
import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentRequest
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

internal class PoqUserGeneratedContentApiService(
    private val userGeneratedContentApi: UserGeneratedContentApi,
    private val poqErrorMapper: ErrorMapper,
    private val userGeneratedContentRequestToMapMapper: UserGeneratedContentRequestMapper,
) : UserGeneratedContentApiService {

    /**
     * removePrefix drops at most one slash, so "//a" is sent as "/a", while "a" is sent unchanged.
     */
    override suspend fun getPageByUrlCoroutines(
        headers: Map<String, String>,
        url: String,
    ): PoqResult<NetworkUserGeneratedContent, Notice> =
        runSuspendCatching(poqErrorMapper::map) {
            // The API expects the page URL without its leading slash.
            userGeneratedContentApi.getUserGeneratedContentPage(headers, url.removePrefix("/"))
        }

    override suspend fun getFirstPageCoroutines(
        headers: Map<String, String>,
        parameters: UserGeneratedContentRequest,
    ): PoqResult<NetworkUserGeneratedContent, Notice> =
        runSuspendCatching(poqErrorMapper::map) {
            // The request mapper runs inside the catching block, so an exception thrown while
            // converting the parameters goes through the same error mapping as a failed request.
            userGeneratedContentApi.getUserGeneratedContent(headers, userGeneratedContentRequestToMapMapper.map(parameters))
        }

    override suspend fun reportUserGeneratedContent(
        headers: Map<String, String>,
        body: NetworkReportUserGeneratedContentBody,
    ): PoqResult<Unit, Notice> =
        runSuspendCatching(poqErrorMapper::map) {
            userGeneratedContentApi.reportUserGeneratedContent(headers, body)
        }
}
