/*
 * Sends content reports by pairing each request with the current country configuration and passing
 * both to the repository's suspending report call.
 */
package com.obvador.platform.component.usergeneratedcontent.domain.interactor

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.component.usergeneratedcontent.domain.model.ReportUserGeneratedContentRequest
import com.obvador.platform.component.usergeneratedcontent.domain.repository.UserGeneratedContentRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

/**
 * Implementation of [UgcSuspendInteractor].
 */
class UgcSuspendInteractorImpl(
    private val getCurrentCountryConfig: CurrentCountryConfigProvider,
    private val userGeneratedContentRepository: UserGeneratedContentRepository
) : UgcSuspendInteractor {

    override suspend fun execute(request: ReportUserGeneratedContentRequest): PoqResult<Unit, out Notice> {
        // The PoqResult, success or Notice, is returned untouched, so callers see results exactly
        // as the repository reports them; the country config is looked up again on every call.
        return userGeneratedContentRepository.reportContent(countryConfig = getCurrentCountryConfig.getCurrentCountryConfig(), request = request)
    }
}
