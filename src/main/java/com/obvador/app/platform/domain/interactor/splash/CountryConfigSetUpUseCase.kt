package com.obvador.app.platform.domain.interactor.splash

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.repository.CountryConfigRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Saves the chosen country and runs the mighty bot setup only after the save succeeds.
 */
class CountryConfigSetUpUseCase @Inject constructor(
    private val countryConfigRepository: CountryConfigRepository,
    private val initialSetUpUseCase: MightyBotSetUpUseCase
) {

    /**
     * Chooses the results mapping the [it] results before executing subsequent action
     * @return the [it] result if it failed or the use case action result
     */
    private fun chooseSetUpResult(it: RepositoryModel<Unit>): Single<RepositoryModel<Unit>> {
        // A failed save is returned as is, so the mighty bot setup never runs for an unsaved
        // country.
        return if (it.isSuccess) {
            initialSetUpUseCase.execute()
        } else {
            Single.just(it)
        }
    }

    /**
     * Saves the given [countryConfig] as the current and executes an initial setup such as the featured mighty bots
     */
    fun execute(countryConfig: CountryConfig): Single<RepositoryModel<Unit>> {
        // Only the first emission of the save result is used.
        return countryConfigRepository.setCountryConfig(countryConfig).firstOrError()
            .flatMap { chooseSetUpResult(it) }
    }
}
