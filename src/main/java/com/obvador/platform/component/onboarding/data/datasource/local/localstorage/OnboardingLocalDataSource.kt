/*
 * Source of the onboarding content stored locally for a country config, delivered as a Single
 * holding either a LocalOnboarding or a Notice.
 */
package com.obvador.platform.component.onboarding.data.datasource.local.localstorage

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.component.onboarding.data.datasource.local.model.LocalOnboarding
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

internal interface OnboardingLocalDataSource {

    fun getOnboarding(countryConfig: CountryConfig): Single<PoqResult<LocalOnboarding, Notice>>
}
