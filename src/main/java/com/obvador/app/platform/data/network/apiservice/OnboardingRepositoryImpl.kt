package com.obvador.app.platform.data.network.apiservice

import com.obvador.app.platform.data.network.api.onboarding.apis.OnboardingApi
import com.obvador.app.platform.data.network.api.onboarding.models.NetworkOnboarding
import com.obvador.app.platform.domain.models.Onboarding
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.app.platform.model.AppConfig

import javax.inject.Inject

/**
 * Holds the onboarding API, the app config and a mapper from a list of network items to domain
 * items, though no member uses them yet.
 */
class OnboardingRepositoryImpl @Inject constructor(
    private val onboardingApi: OnboardingApi,
    private val appConfig: AppConfig,
    private val onboardingNetworkMapper: SafeListMapper<List<@JvmSuppressWildcards Onboarding>,
            List<@JvmSuppressWildcards NetworkOnboarding>>
) : OnboardingRepository {

}
