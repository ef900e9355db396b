/*
 * Injectable binding of the domain OnboardingRepository. It holds a RepositoryNetwork and the
 * onboarding API service, aliased to avoid clashing with the domain name.
 */
package com.obvador.app.platform.data.repository

import com.obvador.app.platform.data.network.apiservice.OnboardingRepository as OnboardingApiService
import com.obvador.app.platform.domain.repository.OnboardingRepository
import javax.inject.Inject

class OnboardingRepositoryImpl @Inject constructor(
    private val repositoryNetwork: RepositoryNetwork,
    private val onboardingApiService: OnboardingApiService
) : OnboardingRepository
