/*
 * Reads the onboarding JSON asset named after the app identifier and wraps it in a Single of
 * PoqResult, with an IOException turned into a Failure carrying Notice.Idle.
 */
package com.obvador.platform.component.onboarding.data.datasource.local.localstorage

import com.obvador.app.platform.data.storage.JsonResourceReader
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.component.onboarding.data.datasource.local.model.LocalOnboarding
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single
import java.io.IOException

internal class JsonOnboardingLocalDataSource(
    private val jsonResourceReader: JsonResourceReader
) : OnboardingLocalDataSource {
    /**
     * The asset is read when getOnboarding is called, because Single.just receives an already
     * computed value; subscribers only get that stored result.
     */
    override fun getOnboarding(countryConfig: CountryConfig): Single<PoqResult<LocalOnboarding, Notice>> = Single.just(
        try {
            PoqResult.Success(readOnboarding(countryConfig.appIdentifier))
        } catch (e: IOException) {
            PoqResult.Failure(Notice.Idle)
        }
    )

    private fun readOnboarding(
        appIdentifier: String
    ): LocalOnboarding = String.format(ONBOARDING_CONTENT, appIdentifier)
        .let {
            jsonResourceReader.readAsset(it, LocalOnboarding::class.java)!!
        }

    private companion object {
        /**
         * Format pattern for the asset name: appIdentifier "shop" gives "onboarding-shop.json".
         */
        private const val ONBOARDING_CONTENT = "onboarding-%s.json"
    }
}
