/*
 * Adds the platform layer's dependency bindings to a Koin Module: repositories, local storage,
 * mappers, network services, analytics, serializers and preference stores. Each type gets an
 * unqualified binding, most as per-request factories and some as singles, plus a second binding
 * under a "Platform"-built qualifier that is always a factory, so it builds a fresh object through
 * the same definition on every request. Koin runs definitions only when something asks for them,
 * so the order of registrations here does not set the order in which objects are built. Several
 * mappers with no stated type are told apart only by their string qualifiers.
 */
package com.obvador.app.platform.di

import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.obvador.app.platform.data.network.HeadersProvider
import com.obvador.app.platform.data.network.api.assets.apis.AssetsApi
import com.obvador.app.platform.data.network.api.mightybot.apis.MightyBotApi
import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.app.platform.data.network.apiservice.UserTokenApiService
import com.obvador.app.platform.data.network.deserializer.Deserializer
import com.obvador.app.platform.data.network.device.ConnectivitySource
import com.obvador.app.platform.data.network.device.RawConnectivitySource
import com.obvador.app.platform.data.network.header.HeaderProvider
import com.obvador.app.platform.data.network.mapper.ConfigItemMapper
import com.obvador.app.platform.data.network.ErrorMapper
import com.obvador.app.platform.data.analytics.AnalyticsEventBus
import com.obvador.app.platform.data.analytics.AnalyticsEventSource
import com.obvador.app.platform.data.repository.RxPermissionsFactory
import com.obvador.app.platform.data.repository.RepositoryNetwork
import com.obvador.app.platform.data.storage.CloudConfigStorage
import com.obvador.app.platform.data.storage.UiConfigStorage
import com.obvador.app.platform.data.storage.CountryConfigStorage
import com.obvador.app.platform.data.storage.FeatureConfigSource
import com.obvador.app.platform.data.storage.JsonResourceReader
import com.obvador.app.platform.data.storage.PreferenceStorage
import com.obvador.app.platform.data.storage.StorageContract
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import com.obvador.app.platform.domain.repository.AppEventRepository
import com.obvador.app.platform.domain.repository.AssetsRepository
import com.obvador.app.platform.domain.repository.UiConfigRepository
import com.obvador.app.platform.domain.repository.CookieRepository
import com.obvador.app.platform.domain.repository.CountryConfigRepository
import com.obvador.app.platform.domain.repository.DeviceRepository
import com.obvador.app.platform.domain.repository.FeatureConfigRepository
import com.obvador.app.platform.domain.repository.MightyBotRepository
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.app.platform.networkv2.NetworkErrorMapper
import com.obvador.app.platform.util.AppUtilities
import com.obvador.app.platform.util.StringEncoder
import com.obvador.platform.data.network.mapper.NetworkStockMapper
import com.obvador.platform.poqresult.ResultMarker
import com.obvador.platform.user.data.datasource.local.localstorage.UserLocalStorage
import com.obvador.platform.user.data.datasource.local.localstorage.UserMigrator
import com.obvador.platform.user.data.datasource.local.localstorage.UserStorage
import com.obvador.platform.user.data.datasource.local.mapper.LegacyUserMapper
import com.obvador.platform.user.data.datasource.local.mapper.UserStorageMapper
import com.obvador.platform.user.domain.repository.UserRepository
import com.squareup.moshi.Moshi
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * The object is itself a function from Module to Unit that delegates to this lambda, so calling
 * PlatformKoinModule(module) runs every registration below against that module.
 */
internal object PlatformKoinModule : (Module) -> Unit by {
    /**
     * with(it) makes the passed Module the receiver, so the bare single and factory calls below
     * are Module members that add definitions to it.
     */
    with(it) {
        // Every definition is also registered as a factory under its qualifier value + "Platform" + class name.
        single<CountryConfigRepository>(definition = SettingsRepositoryFactory)
        // The twin is a factory, so a lookup with this qualifier gets a new
        // CountryConfigRepository from SettingsRepositoryFactory rather than the shared single.
        // The qualifier text is "Platform" followed by the class's full name, giving
        // "Platformcom.obvador.app.platform.domain.repository.CountryConfigRepository".
        factory<CountryConfigRepository>(named("Platform" + CountryConfigRepository::class.java.name), SettingsRepositoryFactory)
        // StorageContract is a single, while CountryConfigStorage below is a factory, so
        // unqualified StorageContract consumers share one instance and each CountryConfigStorage
        // request gets its own.
        single<StorageContract>(definition = CountryConfigStoreFactory)
        factory<StorageContract>(named("Platform" + StorageContract::class.java.name), CountryConfigStoreFactory)
        factory<CountryConfigStorage>(definition = PreferencesStorageFactory)
        factory<CountryConfigStorage>(named("Platform" + CountryConfigStorage::class.java.name), PreferencesStorageFactory)
        factory<CloudConfigStorage>(definition = SettingsStorageFactory)
        factory<CloudConfigStorage>(named("Platform" + CloudConfigStorage::class.java.name), SettingsStorageFactory)
        // Koin keys a definition by type plus qualifier, so this unqualified UserRepository and
        // its named twin sit under different keys and do not replace each other.
        factory<UserRepository>(definition = UserRepositoryFactory)
        factory<UserRepository>(named("Platform" + UserRepository::class.java.name), UserRepositoryFactory)
        factory<UserStorage>(definition = UserLocalStorageDaoFactory)
        factory<UserStorage>(named("Platform" + UserStorage::class.java.name), UserLocalStorageDaoFactory)
        factory<UserMigrator>(definition = UserLocalDataSourceFactory)
        factory<UserMigrator>(named("Platform" + UserMigrator::class.java.name), UserLocalDataSourceFactory)
        // UserRepository requests this qualifier by the same literal.
        // Changing the spelling here alone leaves it unresolvable at runtime.
        factory(named("storageToDomainUserMapperName"), EncryptedUserMapperFactory)
        // This qualifier becomes
        // "storageToDomainUserMapperNamePlatformcom.obvador.app.platform.mapper.Mapper". Every
        // mapper twin uses Mapper's class name here, so only the leading prefix tells them apart.
        factory(named("storageToDomainUserMapperName" + "Platform" + Mapper::class.java.name), EncryptedUserMapperFactory)
        factory<UserStorageMapper>(definition = EncryptedUserLocalMapperFactory)
        factory<UserStorageMapper>(named("Platform" + UserStorageMapper::class.java.name), EncryptedUserLocalMapperFactory)
        // Unlike the UserStorage factory, this is a single. One
        // UserLocalStorage instance serves all unqualified requests.
        single<UserLocalStorage>(definition = UserPreferencesStorageFactory)
        // A lookup with this qualifier skips the single above and builds a separate
        // UserLocalStorage each time, so it does not share that single's instance.
        factory<UserLocalStorage>(named("Platform" + UserLocalStorage::class.java.name), UserPreferencesStorageFactory)
        factory<AppUtilities>(definition = UtilitiesFactory)
        factory<AppUtilities>(named("Platform" + AppUtilities::class.java.name), UtilitiesFactory)
        factory<LegacyUserMapper>(definition = UserLocalMapperFactory)
        factory<LegacyUserMapper>(named("Platform" + LegacyUserMapper::class.java.name), UserLocalMapperFactory)
        factory<JsonResourceReader>(definition = MemoryStorageFactory)
        factory<JsonResourceReader>(named("Platform" + JsonResourceReader::class.java.name), MemoryStorageFactory)
        // SafeListMapper is registered only under a qualifier, so consumers must pass
        // named(countryConfigListMapperName); a bare get() for SafeListMapper has nothing to match.
        factory(named(countryConfigListMapperName), CountryConfigListMapperFactory)
        // The twin adds SafeListMapper's class name, not Mapper's, to the value of
        // countryConfigListMapperName, so its qualifier differs from the Mapper-based twins even
        // if a prefix matched.
        factory(named(countryConfigListMapperName + "Platform" + SafeListMapper::class.java.name), CountryConfigListMapperFactory)
        // Like the list mapper above, this binding has a qualifier only, so a consumer must name
        // countryConfigMapperName to resolve it.
        factory(named(countryConfigMapperName), MemoryCountryConfigMapperFactory)
        factory(named(countryConfigMapperName + "Platform" + Mapper::class.java.name), MemoryCountryConfigMapperFactory)
        factory<RepositoryNetwork>(definition = NetworkRepositoryFactory)
        factory<RepositoryNetwork>(named("Platform" + RepositoryNetwork::class.java.name), NetworkRepositoryFactory)
        factory<NetworkErrorMapper>(definition = NetworkErrorMapperFactory)
        factory<NetworkErrorMapper>(named("Platform" + NetworkErrorMapper::class.java.name), NetworkErrorMapperFactory)
        factory<Deserializer>(definition = ResponseDeserializerFactory)
        factory<Deserializer>(named("Platform" + Deserializer::class.java.name), ResponseDeserializerFactory)
        // Resolvable only by the value of networkThrowableMapperName. Its twin appends "Platform"
        // plus Mapper's class name to that value.
        factory(named(networkThrowableMapperName), ResultMapperFactory)
        factory(named(networkThrowableMapperName + "Platform" + Mapper::class.java.name), ResultMapperFactory)
        factory<ErrorMapper>(definition = ThrowableErrorMapperFactory)
        factory<ErrorMapper>(named("Platform" + ErrorMapper::class.java.name), ThrowableErrorMapperFactory)
        // Neither a type nor a qualifier is given, so the bound type is whatever
        // ApiServiceMapperFactory's definition yields. The twin's qualifier text uses
        // ResultTransformer's name, but that text is only a name and does not set the type.
        factory(definition = ApiServiceMapperFactory)
        factory(named("Platform" + ResultTransformer::class.java.name), ApiServiceMapperFactory)
        factory<HeaderProvider>(definition = AuthHeaderFactory)
        factory<HeaderProvider>(named("Platform" + HeaderProvider::class.java.name), AuthHeaderFactory)
        // Reachable only by the value of authorizationHeaderMapperName. The unqualified
        // HeaderProvider above is a separate binding with its own key.
        factory(named(authorizationHeaderMapperName), UserHeaderMapperFactory)
        factory(named(authorizationHeaderMapperName + "Platform" + Mapper::class.java.name), UserHeaderMapperFactory)
        factory<StringEncoder>(definition = UtilFactory)
        factory<StringEncoder>(named("Platform" + StringEncoder::class.java.name), UtilFactory)
        factory<RawConnectivitySource>(definition = DeviceInfoProviderFactory)
        factory<RawConnectivitySource>(named("Platform" + RawConnectivitySource::class.java.name), DeviceInfoProviderFactory)
        // Reachable only by the value of networkConnectionMapperName. Its twin's qualifier is that
        // value plus "Platform" plus Mapper's class name.
        factory(named(networkConnectionMapperName), ReactiveNetworkMapperFactory)
        factory(named(networkConnectionMapperName + "Platform" + Mapper::class.java.name), ReactiveNetworkMapperFactory)
        factory<ConnectivitySource>(definition = NetworkDeviceRepositoryFactory)
        factory<ConnectivitySource>(named("Platform" + ConnectivitySource::class.java.name), NetworkDeviceRepositoryFactory)
        factory<DeviceRepository>(definition = DeviceRepositoryFactory)
        factory<DeviceRepository>(named("Platform" + DeviceRepository::class.java.name), DeviceRepositoryFactory)
        factory<AppEventRepository>(definition = StorageRepositoryFactory)
        factory<AppEventRepository>(named("Platform" + AppEventRepository::class.java.name), StorageRepositoryFactory)
        factory<PreferenceStorage>(definition = PreferenceStorageFactory)
        factory<PreferenceStorage>(named("Platform" + PreferenceStorage::class.java.name), PreferenceStorageFactory)
        // The three cookie mappers are requested by literals that must equal the literals their
        // Mapper definitions are registered under below. A mismatch surfaces only when a
        // cookie mapper is first resolved.
        factory<CookieRepository>(definition = CookieRepositoryFactory)
        factory<CookieRepository>(named("Platform" + CookieRepository::class.java.name), CookieRepositoryFactory)
        factory(named(permissionMapperName), PermissionMapperFactory)
        factory(named(permissionMapperName + "Platform" + Mapper::class.java.name), PermissionMapperFactory)
        factory<RxPermissionsFactory>(definition = SessionRepositoryFactory)
        factory<RxPermissionsFactory>(named("Platform" + RxPermissionsFactory::class.java.name), SessionRepositoryFactory)
        // The analytics bus, repository and event source are all singles, so every unqualified
        // request for one of them gets the same instance within the container.
        single<AnalyticsEventBus>(definition = AnalyticsServiceFactory)
        // The named AnalyticsEventBus is a factory, so anything resolved with this qualifier holds
        // its own bus, not the single registered just above.
        factory<AnalyticsEventBus>(named("Platform" + AnalyticsEventBus::class.java.name), AnalyticsServiceFactory)
        single<AnalyticsRepository>(definition = AnalyticsRepositoryProvider)
        factory<AnalyticsRepository>(named("Platform" + AnalyticsRepository::class.java.name), AnalyticsRepositoryProvider)
        single<AnalyticsEventSource>(definition = AnalyticsTrackerProvider)
        factory<AnalyticsEventSource>(named("Platform" + AnalyticsEventSource::class.java.name), AnalyticsTrackerProvider)
        factory<HeadersProvider>(definition = NetworkClientFactory)
        factory<HeadersProvider>(named("Platform" + HeadersProvider::class.java.name), NetworkClientFactory)
        factory<AssetsRepository>(definition = FeatureRepositoryFactory)
        factory<AssetsRepository>(named("Platform" + AssetsRepository::class.java.name), FeatureRepositoryFactory)
        factory<UserTokenApiService>(definition = ApiServiceFactory)
        factory<UserTokenApiService>(named("Platform" + UserTokenApiService::class.java.name), ApiServiceFactory)
        // AssetsApi and MightyBotApi are singles, so each is built once on first unqualified
        // request and then reused by every repository that asks for it without a qualifier.
        single<AssetsApi>(definition = AssetsApiFactory)
        factory<AssetsApi>(named("Platform" + AssetsApi::class.java.name), AssetsApiFactory)
        factory<FeatureConfigRepository>(definition = PreferencesRepositoryFactory)
        factory<FeatureConfigRepository>(named("Platform" + FeatureConfigRepository::class.java.name), PreferencesRepositoryFactory)
        factory<FeatureConfigSource>(definition = PreferencesStoreFactory)
        factory<FeatureConfigSource>(named("Platform" + FeatureConfigSource::class.java.name), PreferencesStoreFactory)
        // Reachable only by the value of featureConfigMapperName, like the uiConfigMapperName
        // binding further down.
        factory(named(featureConfigMapperName), PreferencesMapperFactory)
        factory(named(featureConfigMapperName + "Platform" + Mapper::class.java.name), PreferencesMapperFactory)
        factory<UiConfigRepository>(definition = AccountRepositoryFactory)
        factory<UiConfigRepository>(named("Platform" + UiConfigRepository::class.java.name), AccountRepositoryFactory)
        factory<UiConfigStorage>(definition = PreferencesDataSourceFactory)
        factory<UiConfigStorage>(named("Platform" + UiConfigStorage::class.java.name), PreferencesDataSourceFactory)
        factory(named(uiConfigMapperName), PreferencesModelMapperFactory)
        factory(named(uiConfigMapperName + "Platform" + Mapper::class.java.name), PreferencesModelMapperFactory)
        factory<MightyBotRepository>(definition = MightyBotRepositoryFactory)
        factory<MightyBotRepository>(named("Platform" + MightyBotRepository::class.java.name), MightyBotRepositoryFactory)
        factory<ConfigItemMapper>(definition = ConfigItemMapperFactory)
        factory<ConfigItemMapper>(named("Platform" + ConfigItemMapper::class.java.name), ConfigItemMapperFactory)
        single<MightyBotApi>(definition = MightyBotApiFactory)
        factory<MightyBotApi>(named("Platform" + MightyBotApi::class.java.name), MightyBotApiFactory)
        // Gson and Moshi are singles for unqualified requests, while their named twins call
        // GsonFactory or MoshiFactory again for each lookup.
        single<Gson>(definition = GsonFactory)
        factory<Gson>(named("Platform" + Gson::class.java.name), GsonFactory)
        single<Moshi>(definition = MoshiFactory)
        factory<Moshi>(named("Platform" + Moshi::class.java.name), MoshiFactory)
        // One SharedPreferences instance serves unqualified requests. The named twin runs
        // DefaultPreferencesFactory again on each lookup.
        single<SharedPreferences>(definition = DefaultPreferencesFactory)
        factory<SharedPreferences>(named("Platform" + SharedPreferences::class.java.name), DefaultPreferencesFactory)
        // Koin keys types by class, so the Preferences type argument is not part of the key. A
        // second unqualified DataStore definition with another argument would share this key.
        single<DataStore<Preferences>>(definition = DataStoreFactory)
        // DataStore::class.java.name is "androidx.datastore.core.DataStore", so the qualifier is
        // "Platformandroidx.datastore.core.DataStore" and holds no trace of Preferences either.
        factory<DataStore<Preferences>>(named("Platform" + DataStore::class.java.name), DataStoreFactory)
        // These come after CookieRepository's registration. That order is fine, because Koin looks
        // a qualifier up when an instance is requested, not when the module is built.
        factory(named("networkToDomainCookieMapperName"), NetworkCookieMapperFactory)
        // The qualifier becomes
        // "networkToDomainCookieMapperNamePlatformcom.obvador.app.platform.mapper.Mapper". This is
        // the same pattern as the mapper twins that take their prefix from a named value rather
        // than a literal.
        factory(named("networkToDomainCookieMapperName" + "Platform" + Mapper::class.java.name), NetworkCookieMapperFactory)
        factory(named("networkToDomainCookieMapperListName"), NetworkCookieListMapperFactory)
        factory(named("networkToDomainCookieMapperListName" + "Platform" + Mapper::class.java.name), NetworkCookieListMapperFactory)
        // This is the third cookie mapper literal. Like the two above, it gives the only key under
        // which its definition can be found.
        factory(named("networkToDomainCookieMapperListPoqResultName"), PoqResultCookieMapperFactory)
        factory(named("networkToDomainCookieMapperListPoqResultName" + "Platform" + Mapper::class.java.name), PoqResultCookieMapperFactory)
        // ResultMarker is a factory, so each request runs EmptyResultFactory again and gets its
        // own result rather than a shared one.
        factory<ResultMarker>(definition = EmptyResultFactory)
        factory<ResultMarker>(named("Platform" + ResultMarker::class.java.name), EmptyResultFactory)
        // NetworkStockMapper comes from the com.obvador.platform package rather than
        // com.obvador.app.platform. Its qualified twin still uses the same "Platform" plus class
        // name pattern.
        factory<NetworkStockMapper>(definition = NetworkMapperFactory)
        factory<NetworkStockMapper>(named("Platform" + NetworkStockMapper::class.java.name), NetworkMapperFactory)
    }
}
