package com.obvador.app.platform.domain.interactor.countryconfig

import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.Observable

/**
 * Interface for observing the current active Country Config
 */
interface ObservableCountryConfigProvider {

    /**
     * Observe current country config
     *
     * @return country config
     */
    fun observeCountryConfig(): Observable<CountryConfig>
}
