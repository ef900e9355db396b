/*
 * Loads onboarding content for the current country: execute reads the country config and passes it
 * to the repository, returning its Single as is.
 */
package com.obvador.platform.component.onboarding.domain.interactor

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.component.onboarding.domain.model.Onboarding
import com.obvador.platform.component.onboarding.domain.repository.OnboardingRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * [GetOnboarding] implementation.
 */
class GetOnboardingImpl(
    private val onboardingRepository: OnboardingRepository,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider
) : GetOnboarding {

    override fun execute(): Single<PoqResult<Onboarding, Notice>> {
        // The country config is read when execute runs, not when the Single is subscribed.
        return onboardingRepository.getOnboarding(getCurrentCountryConfig.getCurrentCountryConfig())
    }
}
