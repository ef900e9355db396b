/*
 * Assembles the splash screen's dependencies. Repositories and interactors are fetched from Koin,
 * while the country set-up chain and the splash view model are built here from injected pieces.
 * Country handling is layered: CountryConfigSetUpUseCase feeds GetCountryConfigsUseCase, which in
 * turn feeds CountrySelectionUseCase, and all three use the Koin CountryConfigRepository.
 * SplashDestinationUseCase combines country selection with feature config, app-event and
 * onboarding checks, and SplashViewModel pairs the splash state source with a DeepLinkViewModel
 * scoped to the activity when possible.
 */
package com.obvador.app.platform.dagger.module.presentation

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obvador.app.platform.AppFeatureKeys
import com.obvador.app.platform.domain.analytics.v2.content.ContentAnalyticsTracker
import com.obvador.app.platform.domain.interactor.appevent.AppEventChecker
import com.obvador.app.platform.domain.interactor.connection.ConnectionStatusProvider
import com.obvador.app.platform.domain.interactor.featureconfig.FeatureConfigInteractor
import com.obvador.app.platform.domain.interactor.splash.CountryConfigSetUpUseCase
import com.obvador.app.platform.domain.interactor.splash.CountrySelectionUseCase
import com.obvador.app.platform.domain.interactor.splash.GetCountryConfigsUseCase
import com.obvador.app.platform.domain.interactor.splash.MightyBotSetUpUseCase
import com.obvador.app.platform.domain.interactor.splash.SplashCallback
import com.obvador.app.platform.domain.interactor.splash.SplashDestinationUseCase
import com.obvador.app.platform.domain.repository.CountryConfigRepository
import com.obvador.app.platform.domain.repository.FeatureConfigRepository
import com.obvador.app.platform.domain.repository.MightyBotRepository
import com.obvador.app.platform.presentation.splash.view.SplashActivity
import com.obvador.app.platform.presentation.splash.view.SplashViewBinder
import com.obvador.app.platform.presentation.splash.view.shortcut.DynamicShortcutPublisher
import com.obvador.app.platform.presentation.splash.view.shortcut.ShortcutPublisher
import com.obvador.app.platform.presentation.splash.viewModel.SplashStateSource
import com.obvador.app.platform.presentation.splash.viewModel.SplashStateSourceImpl
import com.obvador.app.platform.presentation.splash.viewModel.SplashViewModel
import com.obvador.app.platform.presentation.splash.viewModel.SplashViewModelContract
import com.obvador.app.platform.util.SettingProvider
import com.obvador.app.platform.view.ScreenView
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.component.account.domain.interactor.ClearUserData
import com.obvador.platform.component.onboarding.domain.interactor.ShouldShowOnboarding
import com.obvador.platform.core.dagger.ActivityProvider
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.user.domain.interactor.UserInteractor
import com.obvador.platform.view.content.links.viewmodel.DeepLinkViewModel
import javax.inject.Named
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.java.KoinJavaComponent

class SplashModule : ActivityProvider<SplashActivity>(),
    KoinComponent {

    fun provideSplashUseCase(): SplashCallback = get()

    /**
     * Second link of the country chain. It needs the set-up use case from
     * provideInitialSetUpWithNewCountryUseCase and is itself consumed by
     * provideCountrySelectionUseCase.
     */
    fun provideConfigureCountryUseCase(
        initialSetUpWithNewCountryUseCase: CountryConfigSetUpUseCase
    ) = GetCountryConfigsUseCase(get<CountryConfigRepository>(), initialSetUpWithNewCountryUseCase)

    fun provideCountrySelectionUseCase(
        initialSetUpUseCase: MightyBotSetUpUseCase,
        configureCountryUseCase: GetCountryConfigsUseCase
    ) = CountrySelectionUseCase(
        get<CountryConfigRepository>(),
        initialSetUpUseCase,
        configureCountryUseCase
    )

    fun provideConfigRepository(): FeatureConfigRepository = get()

    /**
     * First link of the country chain. The same MightyBotSetUpUseCase type is also passed directly
     * to CountrySelectionUseCase.
     */
    fun provideInitialSetUpWithNewCountryUseCase(
        initialSetUpUseCase: MightyBotSetUpUseCase
    ) = CountryConfigSetUpUseCase(get<CountryConfigRepository>(), initialSetUpUseCase)

    fun provideUserInteractor(): UserInteractor = get<UserInteractor>()

    fun provideAppEventInteractor(): AppEventChecker = get<AppEventChecker>()

    fun provideOnboardingInteractor(): ShouldShowOnboarding = get<ShouldShowOnboarding>()

    // Falls back to the root Koin scope when the view model cannot be created for the activity
    fun provideLinksViewModel(activity: AppCompatActivity) : DeepLinkViewModel {

        // Anything thrown while finding the FragmentActivity or creating the view model sends
        // control to the catch block.
        try {

            val activity2 = activity.getFragmentActivity()

            // ViewModelProvider caches by class in the activity's viewModelStore, so repeated
            // calls for the same activity return the same DeepLinkViewModel. Koin builds it only
            // the first time, within the activity's Koin scope and with parameters derived from
            // that activity.
            return ViewModelProvider(
                activity2.viewModelStore,
                KoinViewModelFactory(
                    DeepLinkViewModel::class,
                    activity2.getKoinScope(),
                    null,
                    params = activity2.toKoinParameters(null)
                ),
                activity2.defaultViewModelCreationExtras
            )[DeepLinkViewModel::class.java as Class<ViewModel>] as DeepLinkViewModel

        } catch (e: Exception) {
            // This instance is not held in any ViewModelStore, so it is not cleared with the
            // activity. Its parameters still come from the original activity argument.
            return KoinJavaComponent.getKoin().get<DeepLinkViewModel>(parameters = activity.toKoinParameters(null))
        }
    }

    fun provideKeyValueRepository(): MightyBotRepository = get()

    fun provideAccountInteractor(): ClearUserData = get()

    fun provideShortcutFactory(factory: DynamicShortcutPublisher):
        ShortcutPublisher = factory

    /**
     * Receives the DeepLinkViewModel from provideLinksViewModel, so the splash view model shares
     * the activity-scoped link handling when that path succeeds.
     */
    fun provideSplashViewModel(
        isConnectedStreamUseCase: ConnectionStatusProvider,
        contentTracker: ContentAnalyticsTracker,
        splashViewModel: SplashStateSource,
        linksViewModel: DeepLinkViewModel
    ): SplashViewModelContract = SplashViewModel(
        isConnectedStreamUseCase,
        contentTracker,
        splashViewModel,
        linksViewModel
    )

    /**
     * Passes the four collaborators to SplashDestinationUseCase in constructor order. Country
     * selection comes from provideCountrySelectionUseCase, and the onboarding and app-event checks
     * come from the Koin providers above.
     */
    fun provideSplashLaunchUseCase(
        countrySelectionUseCase: CountrySelectionUseCase,
        forceUpdateRequiredUseCase: FeatureConfigInteractor,
        firstTimeLaunchUseCase: AppEventChecker,
        isThereOnboardingForCurrentCountry: ShouldShowOnboarding
    ) = SplashDestinationUseCase(
        countrySelectionUseCase,
        forceUpdateRequiredUseCase,
        firstTimeLaunchUseCase,
        isThereOnboardingForCurrentCountry
    )

    fun provideSplashViewBinder(viewBinder: SplashViewBinder): ScreenView<SplashStateSource> = viewBinder

    fun provideSplashViewModelBinding(viewModel: SplashStateSourceImpl): SplashStateSource = viewModel

    /**
     * Reads the flag from the SettingProvider singleton on each call, with the activity as
     * context; nothing is cached here.
     */
    @Named("useNewMoreTabAndAccount")
    fun provideUseNewMoreTabAndAccount(activity: SplashActivity): Boolean = SettingProvider.getInstance().getBoolean(activity, AppFeatureKeys.USE_NEW_MORE_TAB_AND_ACCOUNT)

    /**
     * Also feeds the connection-status argument of provideSplashViewModel.
     */
    fun provideConnectionStreamUseCase(): ConnectionStatusProvider = get()
}
