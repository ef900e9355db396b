/*
 * Converts the local onboarding model into the domain Onboarding, carrying no other fields: the
 * pages list is handed whole to an injected SafeListMapper, so how each page is converted and
 * which ones survive depend on that mapper.
 */
package com.obvador.platform.component.onboarding.data.datasource.local.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.platform.component.onboarding.data.datasource.local.model.LocalOnboarding
import com.obvador.platform.component.onboarding.data.datasource.local.model.LocalOnboardingPage
import com.obvador.platform.component.onboarding.domain.model.Onboarding
import com.obvador.platform.component.onboarding.domain.model.OnboardingPage

internal class LocalOnboardingMapper(
    private val onboardingPageListMapper: SafeListMapper<List<OnboardingPage>, List<LocalOnboardingPage>>
) : Mapper<Onboarding, LocalOnboarding> {

    override fun map(origin: LocalOnboarding): Onboarding = Onboarding(
        pages = onboardingPageListMapper.map(origin.pages)
    )
}
