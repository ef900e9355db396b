/*
 * Picks the splash-time country path: execute takes the first emission of whether a country config
 * is set and forwards a failure's message as an unsuccessful model. When a country is set, it runs
 * MightyBotSetUpUseCase and maps that result to an empty list; otherwise it returns the country
 * list from GetCountryConfigsUseCase.
 */
package com.obvador.app.platform.domain.interactor.splash

import com.obvador.app.platform.domain.extension.mapRepositoryModel
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.repository.CountryConfigRepository
import io.reactivex.Single
import javax.inject.Inject

class CountrySelectionUseCase @Inject constructor(
    private val countryConfigRepository: CountryConfigRepository,
    private val initialSetUpUseCase: MightyBotSetUpUseCase,
    private val configureCountryUseCase: GetCountryConfigsUseCase
) {

    private fun loadCountriesIfSelected(isCountrySelected: Boolean): Single<RepositoryModel<List<CountryConfig>>> {
        return if (isCountrySelected) {
            // An empty list cannot satisfy the more-than-one-config check that
            // SplashDestinationUseCase uses to choose its first state.
            initialSetUpUseCase.execute()
                .mapRepositoryModel { emptyList() }
        } else {
            configureCountryUseCase.execute()
        }
    }

    /** Verifies if the country has been selected and
     * executes initial setup. If it has not been set,
     * it gets the country configs
     */
    fun execute(): Single<RepositoryModel<List<CountryConfig>>> {
        return countryConfigRepository.isCountryConfigSet()
            .firstOrError()
            .flatMap { result ->
                if (result.isSuccess) {
                    loadCountriesIfSelected(result.data)
                } else {
                    Single.just(RepositoryModel.createUnsuccessfulModel(result.message))
                }
            }
    }
}
