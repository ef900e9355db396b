package com.obvador.platform.component.account.domain.interactor

import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.functions.Function3

/**
 * Kotlin object that selects the latest CountryConfig.
 */
internal object CountryConfigSelector :
    Function3<Unit, Boolean, CountryConfig, CountryConfig> {
    /**
     * Called by combineLatest with the latest of all three sources once each has emitted; only the
     * country config is passed on.
     */
    override fun apply(t1: Unit, authenticated: Boolean, countryConfig: CountryConfig): CountryConfig {
        // The other values only trigger a new fetch of the accounts
        return countryConfig
    }

}
