package com.obvador.app.platform.domain.repository

import com.obvador.app.platform.domain.models.Country
import com.obvador.app.platform.domain.models.Result
import io.reactivex.Observable

/**
 * The countries an address can be in.
 */
interface CountriesRepository {

    fun getCountries(): Observable<Result<List<Country>>>
}
