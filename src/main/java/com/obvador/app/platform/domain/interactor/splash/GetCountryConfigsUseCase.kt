package com.obvador.app.platform.domain.interactor.splash

import com.obvador.app.platform.domain.extension.mapRepositoryModel
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.repository.CountryConfigRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Fetches the country list and, when exactly one country exists, sets it up without asking the
 * user.
 */
class GetCountryConfigsUseCase @Inject constructor(
    private val countryConfigRepository: CountryConfigRepository,
    private val initialSetUpWithNewCountryUseCase: CountryConfigSetUpUseCase
) {

    /**
     * Executes the use case action. It will first check if it can find only one country
     * if it is the case it will automatically do an initial setup with its config.
     * In any case it will return the result of the get countries.
     */
    fun execute(): Single<RepositoryModel<List<CountryConfig>>> {
        // Only the first emission of the repository stream is used; an empty stream makes the
        // Single fail with NoSuchElementException.
        return countryConfigRepository.getCountryConfigs()
            .firstOrError()
            .flatMap { configureFirstCountry(it) }
    }

    /**
     * Checks that the [repositoryModel] has only one country and then does the initial setup of it
     * @return the repository path answer or the result of the successfully performed country setup
     */
    private fun configureFirstCountry(repositoryModel: RepositoryModel<List<CountryConfig>>): Single<RepositoryModel<List<CountryConfig>>> {
        // Failed responses and lists of zero or two or more countries are returned untouched.
        return if (hasNoSingleCountry(repositoryModel)) {
            Single.just(repositoryModel)
        } else {
            // Index 0 is valid here because the size was checked to be exactly 1. The setup result
            // replaces the status but keeps the original country list as data.
            initialSetUpWithNewCountryUseCase.execute(repositoryModel.data[0])
                .mapRepositoryModel { repositoryModel.data }
        }
    }

    /**
     * Checks if the response does not have a single country
     */
    private fun hasNoSingleCountry(repositoryModel: RepositoryModel<List<CountryConfig>>): Boolean {
        // Example: a successful list of 1 country gives false, so setup runs; 0 or 3 countries
        // give true.
        return !repositoryModel.isSuccess || repositoryModel.data.size != 1
    }
}
