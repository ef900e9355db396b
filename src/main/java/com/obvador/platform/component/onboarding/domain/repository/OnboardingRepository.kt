/*
 * Declares how onboarding content is fetched for a country: one call yielding a single PoqResult
 * that holds either the Onboarding or a Notice.
 */
package com.obvador.platform.component.onboarding.domain.repository

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.component.onboarding.domain.model.Onboarding
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

interface OnboardingRepository {
    fun getOnboarding(countryConfig: CountryConfig): Single<PoqResult<Onboarding, Notice>>
}
