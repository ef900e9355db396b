package com.obvador.app.platform.domain.interactor.splash

import com.obvador.app.platform.domain.extension.mapRepositoryModel
import com.obvador.app.platform.domain.interactor.appevent.AppEventChecker
import com.obvador.app.platform.domain.interactor.featureconfig.FeatureConfigInteractor
import com.obvador.app.platform.domain.interactor.splash.model.SplashState
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.platform.component.onboarding.domain.interactor.ShouldShowOnboarding
import io.reactivex.Single
import javax.inject.Inject

class SplashDestinationUseCase @Inject constructor(
    private val countrySelectionUseCase: CountrySelectionUseCase,
    private val forceUpdateRequiredUseCase: FeatureConfigInteractor,
    private val firstTimeLaunchUseCase: AppEventChecker,
    private val isThereOnboardingForCurrentCountry: ShouldShowOnboarding
) {

    /**
     * Executes the navigation destination resolution which forks on 3 states:
     *  - More than one country is available -> [SplashStateFirst]
     *  - There is a forced update waiting to be done -> [SplashStateSecond]
     *  - Otherwise is the third state, if it is the first time the user has launched the app and there is
     *    onboarding for the current country -> [SplashStateFourth] else -> [SplashStateThird]
     */
    fun execute(): Single<RepositoryModel<SplashState>> {
        // mapRepositoryModel applies the resolver, so failed results never reach it.
        return countrySelectionUseCase.execute().mapRepositoryModel {
            resolveDestination(it)
        }
    }

    /**
     * Resolves the navigation destination for the mapped [SplashState], it forks on 3 states depending
     * on whether the flags of country customization, force update or first time launch set are activated or not
     * @return the corresponding [SplashState] of any of the 3 state or otherwise [SplashStateThird]
     */
    private fun resolveDestination(countries: RepositoryModel<List<CountryConfig>>): SplashState {
        // Order matters: the country choice wins over a forced update, and a forced update wins
        // over onboarding.
        return when {
            // More than one country means the user must pick; an already selected country arrives
            // as an empty list and skips this branch.
            countries.data.size > 1 -> SplashState.SplashStateFirst
            // The onboarding checks run only when no forced update is enabled.
            forceUpdateRequiredUseCase.isForceUpdateRequired() -> SplashState.SplashStateSecond
            (firstTimeLaunchUseCase.isEventPending() && isThereOnboardingForCurrentCountry.invoke()) ->
                SplashState.SplashStateFourth
            else -> SplashState.SplashStateThird
        }
    }
}
