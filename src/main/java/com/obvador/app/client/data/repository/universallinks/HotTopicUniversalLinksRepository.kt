/*
 * Resolves a universal link URL into a UniversalLink by calling the links API with per-user
 * authentication headers. The URL is mapped into a request, the API result is inspected, and
 * either the response mapper or the URL-based fallback mapper produces the domain value. Every
 * path ends in PoqResult.Success, so callers never see an API failure from this method. A failed
 * call, or a response without a link type, yields the fallback built from the original URL.
 */
package com.obvador.app.client.data.repository.universallinks

import com.obvador.app.client.data.network.apiservice.universallinks.UniversalLinksApiService
import com.obvador.app.client.data.network.mapper.universallinks.UniversalLinkRequestMapper
import com.obvador.app.client.data.network.mapper.universallinks.UniversalLinkResponseMapper
import com.obvador.app.client.data.network.mapper.universallinks.UniversalLinkUrlMapper
import com.obvador.app.client.domain.models.universallinks.UniversalLink
import com.obvador.app.client.domain.repository.universallinks.UniversalLinksRepository
import com.obvador.app.platform.data.network.header.HeaderProvider
import com.obvador.app.platform.domain.models.dto.Authentication
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

class HotTopicUniversalLinksRepository(

    private val universalLinksApiService: UniversalLinksApiService,

    private val networkToDomainResolveUniversalLinksResponseMapper: UniversalLinkResponseMapper,

    private val domainToNetworkResolveUniversalLinksRequestMapper: UniversalLinkRequestMapper,

    private val resolveUniversalLinksFallbackErrorMapper: UniversalLinkUrlMapper,

    private val authenticationHeadersFactory: HeaderProvider


) : UniversalLinksRepository {

    override suspend fun resolveUniversalLink(
        authentication: Authentication,
        linkUrl: String
    ): PoqResult<UniversalLink, Notice> {
        val authenticationHeaders = buildAuthHeaders(authentication)
        val request = domainToNetworkResolveUniversalLinksRequestMapper.toRequest(linkUrl)

        val result = universalLinksApiService.resolveUniversalLink(authenticationHeaders, request)

        // Any non-Success result falls to the else branch whatever its Notice, so the error detail
        // is dropped and callers cannot tell a resolved link from a fallback one.
        val correctResponse: UniversalLink = when (result) {
            is PoqResult.Success -> {
                // A success with a missing link, a null type or an empty type such as "" is
                // treated like a failure and goes to the fallback.
                val linkType = result.value.link?.type
                if (!linkType.isNullOrEmpty()) {
                    networkToDomainResolveUniversalLinksResponseMapper.toDomainResponse(result.value)
                } else {
                    resolveUniversalLinksFallbackErrorMapper.toResponseFromUrl(linkUrl)
                }

            }
            else -> {
                resolveUniversalLinksFallbackErrorMapper.toResponseFromUrl(linkUrl)
            }
        }
        return PoqResult.Success(correctResponse)
    }

    /**
     * Only the app id, the app identifier and the user are passed here; the app id is converted to
     * a string from the country config.
     */
    private fun buildAuthHeaders(authentication: Authentication): Map<String, String> = authenticationHeadersFactory.createHeaders(
        appId = authentication.countryConfig.appId.toString(),
        appIdentifier = authentication.countryConfig.appIdentifier,
        user = authentication.user,
    )


}
