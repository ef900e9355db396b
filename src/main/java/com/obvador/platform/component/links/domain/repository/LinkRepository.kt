/*
 * Contract for links: resolveUrl asynchronously turns a web URL into a UriLink for a given country
 * config, while parseUri synchronously turns a UriLink into a DeepLink.
 */
package com.obvador.platform.component.links.domain.repository

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.component.links.domain.model.UriLink
import com.obvador.platform.component.links.domain.model.WebUrl
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

interface LinkRepository {
    fun resolveUrl(countryConfig: CountryConfig, webUrl: WebUrl): Single<PoqResult<UriLink, Notice>>
    fun parseUri(uri: UriLink): PoqResult<DeepLink, Notice>
}
