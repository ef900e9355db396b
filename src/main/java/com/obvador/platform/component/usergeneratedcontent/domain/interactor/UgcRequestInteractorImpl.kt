/*
 * Fetches user generated content by pairing each request with the current country configuration
 * and handing both to the repository. It adds no caching, mapping or error handling of its own.
 */
package com.obvador.platform.component.usergeneratedcontent.domain.interactor

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContent
import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentRequest
import com.obvador.platform.component.usergeneratedcontent.domain.repository.UserGeneratedContentRepository

/**
 * Implementation of [UgcRequestInteractor].
 */
class UgcRequestInteractorImpl(
    private val getCurrentCountryConfig: CurrentCountryConfigProvider,
    private val userGeneratedContentRepository: UserGeneratedContentRepository
) : UgcRequestInteractor {

    override fun execute(request: UserGeneratedContentRequest): UserGeneratedContent {
        // The country config is read on every call rather than at construction, so a country
        // change takes effect on the next fetch.
        return userGeneratedContentRepository.fetchContent(countryConfig = getCurrentCountryConfig.getCurrentCountryConfig(), request = request)
    }
}
