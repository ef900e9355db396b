/*
 * Resolves a WebUrl in two stages: the repository resolves it against the country config read at
 * call time, then DeepLinkFromUriLink parses a successful result into a DeepLink.
 */
package com.obvador.platform.component.links.domain.interactor

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.component.links.domain.model.WebUrl
import com.obvador.platform.component.links.domain.repository.LinkRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

@Suppress("unused")
class WebUrlDeepLinkInteractor(
    private val linkRepository: LinkRepository,
    private val currentCountryConfig: CurrentCountryConfigProvider,
    private val deepLinkFromUriLink: DeepLinkFromUriLink
) : DeepLinkFromWebUrl {

    override fun resolve(webUrl: WebUrl): Single<PoqResult<DeepLink, Notice>> {
        // Read once when resolve is called, not on subscription, so a Single that is subscribed
        // later still uses this config.
        val countryConfig = currentCountryConfig.getCurrentCountryConfig()
        return linkRepository.resolveUrl(countryConfig, webUrl).map {
            // Failure is rebuilt rather than passed through because its success type must change
            // to DeepLink; the Notice is kept as is.
            when (it) {
                is PoqResult.Success -> deepLinkFromUriLink.resolve(it.value)
                is PoqResult.Failure -> PoqResult.Failure(it.error)
            }
        }
    }
}
