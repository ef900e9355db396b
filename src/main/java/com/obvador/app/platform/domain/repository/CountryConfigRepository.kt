package com.obvador.app.platform.domain.repository

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.domain.models.Result
import io.reactivex.Observable

/**
 * The countries the app can run in and the one the user has chosen.
 */
interface CountryConfigRepository {

    fun getCountryConfigs(): Observable<Result<List<CountryConfig>>>

    /**
     * Saves the given country as the current one.
     */
    fun setCountryConfig(countryConfig: CountryConfig): Observable<Result<Unit>>

    /**
     * Whether a current country has been saved.
     */
    fun isCountryConfigSet(): Observable<Result<Boolean>>

    fun getCurrentCountryConfig(): CountryConfig

    /**
     * Every country but the current one.
     */
    fun getOtherCountryConfigs(): Observable<Result<List<CountryConfig>>>

    fun observeCurrentCountryConfig(): Observable<CountryConfig>
}
