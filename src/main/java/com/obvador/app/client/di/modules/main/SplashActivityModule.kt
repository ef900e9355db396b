/*
 * Assembles the splash screen's dependencies, pulling repositories and interactors from the global
 * Koin container and building the country use cases here in a chain. MightyBotSetUpUseCase feeds
 * CountryConfigSetUpUseCase, which feeds GetCountryConfigsUseCase, and that together with
 * MightyBotSetUpUseCase again feeds CountrySelectionUseCase. The selection use case, along with
 * feature-config, app-event and onboarding interactors, builds SplashDestinationUseCase. The
 * splash view model combines a connection provider, an analytics tracker, a SplashStateSource
 * wrapped with wishlist and user interactors, and a DeepLinkViewModel taken from the activity's
 * ViewModelStore. Each country use case fetches its own CountryConfigRepository from Koin.
 */
package com.obvador.app.client.di.modules.main

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.boxlunch.android.R
import com.obvador.app.client.domain.interactor.wishlistv3.GetWishlistInteractor
import com.obvador.app.client.presentation.splash.viewmodel.ClientSplashStateSource
import com.obvador.app.client.view.splash.HotTopicSplashActivity
import com.obvador.app.client.view.splash.shortcut.ShortcutInstaller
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
import com.obvador.app.platform.presentation.splash.view.SplashViewBinder
import com.obvador.app.platform.presentation.splash.view.shortcut.ShortcutPublisher
import com.obvador.app.platform.presentation.splash.viewModel.SplashStateSource
import com.obvador.app.platform.presentation.splash.viewModel.SplashStateSourceImpl
import com.obvador.app.platform.presentation.splash.viewModel.SplashViewModel
import com.obvador.app.platform.util.SettingProvider
import com.obvador.app.platform.view.ScreenView
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.component.account.domain.interactor.ClearUserData
import com.obvador.platform.component.onboarding.domain.interactor.ShouldShowOnboarding
import com.obvador.platform.core.dagger.ActivityProvider
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.user.domain.interactor.GetUserInteractor
import com.obvador.platform.user.domain.interactor.UserInteractor
import com.obvador.platform.user.domain.interactor.UserInteractorImpl
import com.obvador.platform.view.content.links.viewmodel.DeepLinkViewModel
import com.obvador.platform.view.content.links.viewmodel.DeepLinkViewModelImpl
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.java.KoinJavaComponent
import javax.inject.Named

/**
 * Module for the splash activity.
 *
 */
class SplashActivityModule : ActivityProvider<HotTopicSplashActivity>(), KoinComponent {

    /**
     * Provides a [SplashCallback] implementation.
     */
    fun provideSplashInteractor(): SplashCallback = get()

    /**
     * Provides a [GetCountryConfigsUseCase] implementation.
     */
    fun provideConfigureCountryUseCase(initialSetUpWithNewCountryUseCase: CountryConfigSetUpUseCase): GetCountryConfigsUseCase = GetCountryConfigsUseCase(
        get<CountryConfigRepository>(),
        initialSetUpWithNewCountryUseCase
    )

    /**
     * Provides a [CountrySelectionUseCase] implementation.
     */
    fun provideInitialSetUpUseCase(initialSetUpUseCase: MightyBotSetUpUseCase, configureCountryUseCase: GetCountryConfigsUseCase): CountrySelectionUseCase = CountrySelectionUseCase(
        get<CountryConfigRepository>(),
        initialSetUpUseCase, configureCountryUseCase)

    /**
     * Provides a [FeatureConfigRepository] implementation.
     */
    fun provideRepository(): FeatureConfigRepository = get()

    /**
     * Provides a [CountryConfigSetUpUseCase] implementation.
     */
    fun provideInitialSetUpWithNewCountryUseCase(
        initialSetUpUseCase: MightyBotSetUpUseCase): CountryConfigSetUpUseCase = CountryConfigSetUpUseCase(
        get<CountryConfigRepository>(),
        initialSetUpUseCase)

    /**
     * Provides a [UserInteractor] implementation.
     */
    fun provideUserInteractor(): UserInteractor = UserInteractorImpl(get(), get())

    /**
     * Provides an [AppEventChecker] implementation.
     */
    fun provideFirstTimeLaunchInteractor(): AppEventChecker = get()

    /**
     * Provides a [ShouldShowOnboarding] implementation.
     */
    fun provideOnboardingInteractor(): ShouldShowOnboarding = get()

    /**
     * Resolves the [DeepLinkViewModel] from the activity's view model store,
     * falling back to the global Koin instance.
     */
    fun provideDeepLinkViewModel(activity: AppCompatActivity): DeepLinkViewModel {
        // The first path goes through the AndroidX ViewModelProvider, so the deep-link view model
        // is stored in the activity's ViewModelStore and survives configuration changes. A
        // repeated call on the same activity returns the stored instance.
        return try {
            // Any exception thrown in this block, including one from getFragmentActivity, drops to
            // the catch below.
            val componentActivity: ComponentActivity = activity.getFragmentActivity()
            val viewModelClass = DeepLinkViewModel::class
            val viewModelStore = componentActivity.viewModelStore
            val extras = componentActivity.defaultViewModelCreationExtras
            // The Koin parameters are built from the activity with a null argument, and the
            // fallback builds them the same way from the original activity.
            val parameters = componentActivity.toKoinParameters(null)
            // The factory is created for DeepLinkViewModel and draws instances from the activity's
            // Koin scope.
            val factory = KoinViewModelFactory(viewModelClass, componentActivity.getKoinScope(), null, parameters)
            // The store lookup is keyed by DeepLinkViewModelImpl's class, so repeated calls on the
            // same activity share that one entry.
            ViewModelProvider(viewModelStore, factory, extras).get(DeepLinkViewModelImpl::class.java)
        } catch (e: Exception) {
            // The fallback resolves directly from the global Koin instance, so the result is not
            // held in the activity's ViewModelStore.
            KoinJavaComponent.getKoin().get<DeepLinkViewModel>(parameters = activity.toKoinParameters(null))
        }
    }

    /**
     * Resolves the MightyBotRepository from Koin.
     */
    fun provideCountryRepository(): MightyBotRepository = get()
    /**
     * Provides a [ClearUserData] implementation.
     */
    fun provideClearUserData(): ClearUserData = get()

    /**
     * ShortcutInstaller is returned typed as the ShortcutPublisher it implements.
     */
    fun provideShortcutPublisher(factory: ShortcutInstaller): ShortcutPublisher = factory

    /**
     * Provides a [SplashViewModel] implementation.
     */
    fun provideSplashViewModel(
        isConnectedStreamUseCase: ConnectionStatusProvider,
        contentTracker: ContentAnalyticsTracker,
        splashViewModel: SplashStateSource,
        linksViewModel: DeepLinkViewModel): SplashViewModel {
        // Builds a new SplashViewModel on each call from the passed collaborators. Unlike the
        // deep-link view model, it is not stored in a ViewModelStore here.
        return SplashViewModel(
            isConnectedStreamUseCase = isConnectedStreamUseCase,
            contentTracker = contentTracker,
            splashViewModel = splashViewModel,
            linksViewModel = linksViewModel
        )
    }

    /**
     * The parameter names show FeatureConfigInteractor filling the force-update role and
     * AppEventChecker the first-launch role.
     */
    fun provideSplashCheckUseCase(
        countrySelectionUseCase: CountrySelectionUseCase,
        forceUpdateRequiredUseCase: FeatureConfigInteractor,
        firstTimeLaunchUseCase: AppEventChecker,
        isThereOnboardingForCurrentCountry: ShouldShowOnboarding
    ): SplashDestinationUseCase {
        // Each argument is passed by name, so reordering the constructor's parameters cannot
        // silently swap them.
        return SplashDestinationUseCase(
            countrySelectionUseCase = countrySelectionUseCase,
            forceUpdateRequiredUseCase = forceUpdateRequiredUseCase,
            firstTimeLaunchUseCase = firstTimeLaunchUseCase,
            isThereOnboardingForCurrentCountry = isThereOnboardingForCurrentCountry
        )
    }

    /**
     * SplashViewBinder is exposed as a ScreenView driven by a SplashStateSource, which is the same
     * type the wishlist wrapper below supplies.
     */
    fun bindSplashViewBinder(viewBinder: SplashViewBinder): ScreenView<SplashStateSource> = viewBinder

    /**
     * Provides a [SplashStateSource] implementation.
     */
    fun provideSplashViewModelWithWishlist(
        viewModel: SplashStateSourceImpl): SplashStateSource =
        ClientSplashStateSource(
            viewModel,
            get<GetWishlistInteractor>(),
            get<GetUserInteractor>()
        )

    /**
     * Provides the useNewMoreTabAndAccount flag.
     */
    @Named("useNewMoreTabAndAccount")
    fun provideUseNewMoreTabAndAccountFlag(activity : HotTopicSplashActivity): Boolean
    {
        // The flag is read from a boolean resource through SettingProvider, with the splash
        // activity as context. Unlike the bottom-navigation flag, this one requires a
        // HotTopicSplashActivity specifically.
        return SettingProvider.getInstance().getBoolean(activity, R.bool.useNewMoreTabAndAccount)
    }

    /**
     * Resolved from Koin; this is the type provideSplashViewModel takes as its first argument.
     */
    fun provideConnectionStreamUseCase(): ConnectionStatusProvider = get()
}
