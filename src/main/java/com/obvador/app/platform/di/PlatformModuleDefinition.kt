/*
 * Registers the platform layer's Koin bindings, mapping interface types from the domain, user,
 * analytics, encryption and coroutine packages to the provider functions in this package.
 * declareDefinitions, reached through invoke, adds those bindings, while the companion's
 * defineModule separately adds presentation and Android bindings built by factory objects; neither
 * calls the other. Every type ends up under two keys, its own and a Platform-prefixed qualifier,
 * and both keys run the same definition. Dependencies are resolved only when an instance is
 * requested, so the order of registrations does not have to follow the dependency chain.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.domain.analytics.v1.miscellaneous.MiscAnalyticsTracker
import com.obvador.app.platform.domain.analytics.v1.miscellaneous.ShareActivityNameParser
import com.obvador.app.platform.domain.analytics.v2.CarouselTracker
import com.obvador.app.platform.domain.interactor.appevent.AppEventChecker
import com.obvador.app.platform.domain.interactor.appevent.AppEventClearer
import com.obvador.app.platform.domain.interactor.assets.GetAssetsInteractor
import com.obvador.app.platform.domain.interactor.assets.GetSecondaryAssetsInteractor
import com.obvador.app.platform.domain.interactor.authentication.ObservableUserSessionProvider
import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.app.platform.domain.interactor.config.ConfigInteractor
import com.obvador.app.platform.domain.interactor.connection.ConnectionStatusProvider
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.domain.interactor.countryconfig.ObservableCountryConfigProvider
import com.obvador.app.platform.domain.interactor.permissions.RequestLocationPermission
import com.obvador.app.platform.domain.interactor.prices.ArePricesIdentical
import com.obvador.app.platform.domain.interactor.prices.CalculatePrice
import com.obvador.platform.coroutines.DispatcherProvider
import com.obvador.platform.encryption.TextEncryptor
import com.obvador.platform.user.domain.interactor.GetUserInteractor
import com.obvador.platform.user.domain.interactor.ObserveIsUserLoggedIn
import com.obvador.platform.user.domain.interactor.ObserveUser
import com.obvador.platform.user.domain.interactor.SaveUser
import com.obvador.platform.user.domain.interactor.GetUser
import com.obvador.platform.user.domain.interactor.UserCountryInteractor
import com.obvador.platform.user.domain.interactor.UserInteractor
import com.obvador.platform.user.domain.interactor.UserSettingsInteractor
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import android.content.res.Resources
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.presentation.base.formatter.DateFormatter
import com.obvador.app.platform.presentation.system.AlertDialogView
import com.obvador.app.platform.presentation.system.DialogMessageFactory
import com.obvador.app.platform.presentation.system.MessageView
import com.obvador.app.platform.presentation.system.ProgressView
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.app.platform.util.ResourceProvider
import com.obvador.core.presentation.viewmodel.price.PriceViewModelContract
import com.obvador.platform.core.permissions.LocationPermissionHandler
import com.obvador.platform.core.ui.ActivityLifecycleCallbacks
import com.obvador.platform.core.ui.FragmentLifecycle
import com.obvador.platform.core.ui.ImageLoader
import com.obvador.platform.poqresult.Notice
import com.tbruyelle.rxpermissions2.RxPermissions
import java.util.Locale

/**
 * Runs as a Koin module body: as a Function1<Module, Unit> it can be handed to Koin wherever a
 * block taking the module is expected, and each run calls declareDefinitions on that module.
 */
internal class PlatformModuleDefinition : Function1<Module, Unit> {

    /**
     * Invokes the function with the specified [module].
     */
    override fun invoke(module: Module) {
        declareDefinitions(module)
    }

    // Every type is bound twice: once with its own qualifier, and once as a factory
    // under a qualifier made of that qualifier's value, "Platform" and the class name.
    fun declareDefinitions(module: Module) {
        // For example, the qualifier here is "Platform" followed by the Java class name, giving
        // "Platformcom.obvador.platform.user.domain.interactor.GetUser".
        module.factory<GetUser>(null, UserBrandInteractorProvider.instance)
        // Because both entries share UserBrandInteractorProvider, a Platform-qualified GetUser is
        // built exactly like an unqualified one, including its unqualified inner lookups of
        // UserRepository, CurrentCountryConfigProvider and UserInteractor.
        module.factory<GetUser>(named("Platform" + GetUser::class.java.name), UserBrandInteractorProvider.instance)

        module.factory<CurrentCountryConfigProvider>(null, CountryConfigInteractorProvider.instance)
        // Plain-key CurrentCountryConfigProvider lookups from the session, user, save-user and
        // user-country providers each construct their own RepositoryCountryConfigProvider, since
        // neither key is a single.
        module.factory<CurrentCountryConfigProvider>(named("Platform" + CurrentCountryConfigProvider::class.java.name), CountryConfigInteractorProvider.instance)

        module.factory<ObservableCountryConfigProvider>(null, CountryConfigSelectorProvider.instance)
        module.factory<ObservableCountryConfigProvider>(named("Platform" + ObservableCountryConfigProvider::class.java.name), CountryConfigSelectorProvider.instance)

        module.factory<UserSessionProvider>(null, AuthenticationInteractorProvider.instance)
        // UserSessionProvider and its observable counterpart below are both factories; the plain
        // one reaches UserInteractor through GetUser, the observable one reaches the ObserveUser
        // singleton directly.
        module.factory<UserSessionProvider>(named("Platform" + UserSessionProvider::class.java.name), AuthenticationInteractorProvider.instance)

        module.factory<ObservableUserSessionProvider>(null, AuthenticationSessionProvider.instance)
        module.factory<ObservableUserSessionProvider>(named("Platform" + ObservableUserSessionProvider::class.java.name), AuthenticationSessionProvider.instance)

        // ObserveUser is a single only on its plain key: one ObserveUserImpl is created on the
        // first unqualified lookup and reused, whereas the Platform-qualified key is a factory and
        // builds a new ObserveUserImpl on each get, so the two keys never hand back the same
        // object.
        module.single<ObserveUser>(null, definition = UserAccountInteractorProvider.instance)
        module.factory<ObserveUser>(named("Platform" + ObserveUser::class.java.name), UserAccountInteractorProvider.instance)

        // UserInteractor is likewise a single on its plain key; GetUser, UserCountryInteractor
        // and, through GetUser, GetUserInteractor and UserSessionProvider all receive this shared
        // UserInteractorImpl, which holds the SaveUser instance created for it.
        module.single<UserInteractor>(null, definition = UserSessionInteractorProvider.instance)
        module.factory<UserInteractor>(named("Platform" + UserInteractor::class.java.name), UserSessionInteractorProvider.instance)

        module.factory<UserCountryInteractor>(null, UserCountryInteractorProvider.instance)
        module.factory<UserCountryInteractor>(named("Platform" + UserCountryInteractor::class.java.name), UserCountryInteractorProvider.instance)

        module.factory<ConfigInteractor>(null, ConfigInteractorProvider.instance)
        module.factory<ConfigInteractor>(named("Platform" + ConfigInteractor::class.java.name), ConfigInteractorProvider.instance)

        module.factory<ShareActivityNameParser>(null, MiscAnalyticsProvider.instance)
        module.factory<ShareActivityNameParser>(named("Platform" + ShareActivityNameParser::class.java.name), MiscAnalyticsProvider.instance)

        module.factory<MiscAnalyticsTracker>(null, MiscAnalyticsTrackerProvider.instance)
        module.factory<MiscAnalyticsTracker>(named("Platform" + MiscAnalyticsTracker::class.java.name), MiscAnalyticsTrackerProvider.instance)

        // Connection status is shared on the plain key, as a single, and rebuilt per lookup on the
        // Platform key.
        module.single<ConnectionStatusProvider>(null, definition = ConnectionInteractorProvider.instance)
        module.factory<ConnectionStatusProvider>(named("Platform" + ConnectionStatusProvider::class.java.name), ConnectionInteractorProvider.instance)

        module.factory<GetUserInteractor>(null, UserProfileInteractorProvider.instance)
        module.factory<GetUserInteractor>(named("Platform" + GetUserInteractor::class.java.name), UserProfileInteractorProvider.instance)

        module.factory<ObserveIsUserLoggedIn>(null, UserPreferencesInteractorProvider.instance)
        module.factory<ObserveIsUserLoggedIn>(named("Platform" + ObserveIsUserLoggedIn::class.java.name), UserPreferencesInteractorProvider.instance)

        module.factory<UserSettingsInteractor>(null, UserSettingsInteractorProvider.instance)
        module.factory<UserSettingsInteractor>(named("Platform" + UserSettingsInteractor::class.java.name), UserSettingsInteractorProvider.instance)

        // SaveUser is resolved unqualified by UserSessionInteractorProvider; since that consumer
        // is the singleton UserInteractor, only one SaveUserImpl lives inside it even though this
        // key is a factory.
        module.factory<SaveUser>(null, UserRepositoryInteractorProvider.instance)
        module.factory<SaveUser>(named("Platform" + SaveUser::class.java.name), UserRepositoryInteractorProvider.instance)

        // Checker and clearer for app events are separate types with separate providers, each
        // building a new interactor over AppEventRepository per lookup.
        module.factory<AppEventChecker>(null, AppEventInteractorProvider.instance)
        module.factory<AppEventChecker>(named("Platform" + AppEventChecker::class.java.name), AppEventInteractorProvider.instance)

        module.factory<AppEventClearer>(null, AppEventDispatcherProvider.instance)
        module.factory<AppEventClearer>(named("Platform" + AppEventClearer::class.java.name), AppEventDispatcherProvider.instance)

        // GetAssetsInteractor and GetSecondaryAssetsInteractor are bound under their concrete
        // classes, so the key is the class itself and a lookup by a supertype will not find them.
        module.factory<GetAssetsInteractor>(null, AssetsInteractorProvider.instance)
        module.factory<GetAssetsInteractor>(named("Platform" + GetAssetsInteractor::class.java.name), AssetsInteractorProvider.instance)

        module.factory<GetSecondaryAssetsInteractor>(null, AssetsCatalogInteractorProvider.instance)
        module.factory<GetSecondaryAssetsInteractor>(named("Platform" + GetSecondaryAssetsInteractor::class.java.name), AssetsCatalogInteractorProvider.instance)

        module.factory<RequestLocationPermission>(null, PermissionsInteractorProvider.instance)
        module.factory<RequestLocationPermission>(named("Platform" + RequestLocationPermission::class.java.name), PermissionsInteractorProvider.instance)

        module.factory<TextEncryptor>(null, EncryptionProvider.instance)
        module.factory<TextEncryptor>(named("Platform" + TextEncryptor::class.java.name), EncryptionProvider.instance)

        // Three String bindings share the type String and differ only by qualifier, so every
        // lookup must name its qualifier; there is no unqualified String key.
        val userAgentWithPlatformName = named("userAgentWithPlatformName")
        module.factory<String>(userAgentWithPlatformName, UserAgentProvider.instance)
        // Qualifier example: "userAgentWithPlatformName" + "Platform" + "java.lang.String" gives
        // "userAgentWithPlatformNamePlatformjava.lang.String".
        module.factory<String>(named(userAgentWithPlatformName.value + "Platform" + String::class.java.name), UserAgentProvider.instance)

        val userAgentWebCheckoutName = named("userAgentWebCheckoutName")
        // userAgentWebCheckoutName is served by UserAgentWithPlatformNameProvider, which just
        // fetches the userAgentWithPlatformName string, so this key yields the same formatted text
        // as the one above.
        module.factory<String>(userAgentWebCheckoutName, UserAgentWithPlatformNameProvider.instance)
        module.factory<String>(named(userAgentWebCheckoutName.value + "Platform" + String::class.java.name), UserAgentWithPlatformNameProvider.instance)

        val userAgentImagesRequestName = named("userAgentImagesRequestName")
        // userAgentImagesRequestName is served by UserAgentWebCheckoutProvider, which also reads
        // the userAgentWithPlatformName key; all three String qualifiers therefore resolve to one
        // user agent, formatted again from Resources on every lookup.
        module.factory<String>(userAgentImagesRequestName, UserAgentWebCheckoutProvider.instance)
        module.factory<String>(named(userAgentImagesRequestName.value + "Platform" + String::class.java.name), UserAgentWebCheckoutProvider.instance)

        module.factory<CalculatePrice>(null, PricesInteractorProvider.instance)
        module.factory<CalculatePrice>(named("Platform" + CalculatePrice::class.java.name), PricesInteractorProvider.instance)

        module.factory<ArePricesIdentical>(null, PricesCalculatorProvider.instance)
        module.factory<ArePricesIdentical>(named("Platform" + ArePricesIdentical::class.java.name), PricesCalculatorProvider.instance)

        // DispatcherProvider is the fourth type with a single on its plain key, alongside
        // ObserveUser, UserInteractor and ConnectionStatusProvider.
        module.single<DispatcherProvider>(null, definition = CoroutineContextProvider.instance)
        module.factory<DispatcherProvider>(named("Platform" + DispatcherProvider::class.java.name), CoroutineContextProvider.instance)

        module.factory<CarouselTracker>(null, AnalyticsV2Provider.instance)
        module.factory<CarouselTracker>(named("Platform" + CarouselTracker::class.java.name), AnalyticsV2Provider.instance)
    }

    companion object {
        val instance = PlatformModuleDefinition()

        /**
         * Builds every platform binding into a supplied Koin module, so callers control which module
         * receives them.
         */
        // Every type is registered twice: with its own qualifier (or none), and again under
        // the qualifier value followed by "Platform" and the type's class name.
        fun defineModule(module: Module) {
            // apply runs the block with the given module as receiver, so factory and single below
            // register into the caller's module rather than a new one.
            module.apply {
                // The value of mapperClassName becomes the qualifier; Mapper<String, Notice> has
                // no unqualified key, so callers must look it up by this name.
                val mapperQualifier = named(mapperClassName)
                // Koin keys definitions by class, so the String and Notice type arguments do not
                // take part in the key; another Mapper bound under the same qualifier would use
                // this same key.
                factory<Mapper<String, Notice>>(mapperQualifier, ErrorMapperFactory)
                // Example: with a mapperClassName value of M, this key is
                // "MPlatformcom.obvador.app.platform.mapper.Mapper".
                factory<Mapper<String, Notice>>(named(mapperQualifier.value + "Platform" + Mapper::class.java.name), ErrorMapperFactory)

                // Naming only definition leaves the qualifier at its default of none, giving
                // PriceViewModelContract its plain key.
                factory<PriceViewModelContract>(definition = PriceViewModelFactory)
                factory<PriceViewModelContract>(named("Platform" + PriceViewModelContract::class.java.name), PriceViewModelFactory)

                // From here on every type is bound through a factory object on both keys; only
                // Resources below uses a single for its plain key.
                factory<SnackBarView>(definition = DimensionSystemFactory)
                factory<SnackBarView>(named("Platform" + SnackBarView::class.java.name), DimensionSystemFactory)

                factory<ActivityLifecycleCallbacks>(definition = ActivityCallbacksFactory)
                factory<ActivityLifecycleCallbacks>(named("Platform" + ActivityLifecycleCallbacks::class.java.name), ActivityCallbacksFactory)

                factory<FragmentLifecycle>(definition = FragmentCallbacksFactory)
                factory<FragmentLifecycle>(named("Platform" + FragmentLifecycle::class.java.name), FragmentCallbacksFactory)

                factory<AlertDialogView>(definition = ActivitySystemHelperFactory)
                factory<AlertDialogView>(named("Platform" + AlertDialogView::class.java.name), ActivitySystemHelperFactory)

                factory<RxPermissions>(definition = PermissionRequesterFactory)
                factory<RxPermissions>(named("Platform" + RxPermissions::class.java.name), PermissionRequesterFactory)

                factory<DialogMessageFactory>(definition = ResourceHelperFactory)
                factory<DialogMessageFactory>(named("Platform" + DialogMessageFactory::class.java.name), ResourceHelperFactory)

                factory<ProgressView>(definition = PermissionHandlerFactory)
                factory<ProgressView>(named("Platform" + ProgressView::class.java.name), PermissionHandlerFactory)

                factory<MessageView>(definition = SystemIntegrationFactory)
                factory<MessageView>(named("Platform" + MessageView::class.java.name), SystemIntegrationFactory)

                factory<DateFormatter>(definition = FormatterFactory)
                factory<DateFormatter>(named("Platform" + DateFormatter::class.java.name), FormatterFactory)

                factory<ResourceProvider>(definition = ContextUtilFactory)
                factory<ResourceProvider>(named("Platform" + ResourceProvider::class.java.name), ContextUtilFactory)

                // The plain Resources key calls ResourcesFactory once and reuses that object,
                // which is what UserAgentProvider's three unqualified Resources lookups receive;
                // the Platform key is a factory and calls ResourcesFactory anew each time.
                single<Resources>(definition = ResourcesFactory)
                factory<Resources>(named("Platform" + Resources::class.java.name), ResourcesFactory)

                factory<Locale>(definition = LocaleFactory)
                factory<Locale>(named("Platform" + Locale::class.java.name), LocaleFactory)

                factory<ImageLoader>(definition = UserAgentFactory)
                factory<ImageLoader>(named("Platform" + ImageLoader::class.java.name), UserAgentFactory)

                factory<LocationPermissionHandler>(definition = LocationPermissionFactory)
                factory<LocationPermissionHandler>(named("Platform" + LocationPermissionHandler::class.java.name), LocationPermissionFactory)
            }
        }
    }
}
