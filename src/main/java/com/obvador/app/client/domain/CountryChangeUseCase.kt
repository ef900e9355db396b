package com.obvador.app.client.domain

import com.obvador.app.platform.domain.interactor.countrySwitcher.ProcessCountryConfigChangeUseCase
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.domain.repository.SearchRepository
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Applies a new country config. When the app id changes, the user is logged
 * out and the search data is cleared first.
 */
class CountryChangeUseCase @Inject constructor(
  private val logoutUseCase: LogoutUseCase,
  private val processCountryConfigChangeUseCase: ProcessCountryConfigChangeUseCase,
  private val getCurrentCountryConfig: CurrentCountryConfigProvider,
  private val searchRepository: SearchRepository
) {

  fun changeCountry(countryConfig: CountryConfig): Completable {
    // The user is logged out and search data cleared only when the app id differs. Switching
    // between configs that share an app id keeps the session.
    if (getCurrentCountryConfig.getCurrentCountryConfig().appId != countryConfig.appId) {
      logoutUseCase.logout()
      searchRepository.clearSearchHistory().subscribe()
    }

    // This runs after the logout and clear calls, but those are not chained into the returned
    // Completable.
    return processCountryConfigChangeUseCase.execute(countryConfig)
  }
}
