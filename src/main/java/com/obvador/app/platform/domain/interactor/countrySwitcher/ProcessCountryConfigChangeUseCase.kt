/*
 * Saves a new country config through the repository, logs the chosen version code to analytics,
 * and exposes only completion or error as a Completable.
 */
package com.obvador.app.platform.domain.interactor.countrySwitcher

import com.obvador.app.platform.domain.analytics.v1.miscellaneous.MiscAnalyticsTracker
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.domain.repository.CountryConfigRepository
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Process the Country Config Switch
 */
class ProcessCountryConfigChangeUseCase @Inject constructor(
    private val miscellaneousTracker: MiscAnalyticsTracker,
    private val countryConfigRepository: CountryConfigRepository
) {
    /**
     * Execute the process
     * @return The completable event
     */
    fun execute(countryConfig: CountryConfig): Completable {
        return countryConfigRepository.setCountryConfig(countryConfig)
            .doOnNext {
                // Runs once per repository emission, so nothing is tracked if setCountryConfig
                // errors or completes without emitting.
                miscellaneousTracker.trackCountrySelected(countryConfig.versionCode)
            }
            .ignoreElements()
    }
}
