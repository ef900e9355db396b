/*
 * Implements the onboarding repository on top of local storage: the request for a country
 * configuration goes to the local data source, and the single result it emits is passed through
 * the injected mapper to become the domain-level result.
 */
package com.obvador.platform.component.onboarding.data.repository

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.onboarding.data.datasource.local.localstorage.OnboardingLocalDataSource
import com.obvador.platform.component.onboarding.data.datasource.local.model.LocalOnboarding
import com.obvador.platform.component.onboarding.domain.model.Onboarding
import com.obvador.platform.component.onboarding.domain.repository.OnboardingRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

internal class OnboardingLocalRepository(
    private val onboardingLocalStorage: OnboardingLocalDataSource,
    private val mapper: Mapper<PoqResult<Onboarding, Notice>, PoqResult<LocalOnboarding, Notice>>,
) : OnboardingRepository {

    /**
     * RxJava map only transforms a success value, so an error from the data source passes through
     * unchanged, and an exception thrown by the mapper ends the Single with an error.
     */
    override fun getOnboarding(countryConfig: CountryConfig): Single<PoqResult<Onboarding, Notice>> =
        onboardingLocalStorage.getOnboarding(countryConfig).map(
            mapper::map
        )
}
