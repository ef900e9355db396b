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
import com.obvador.app.platform.data.repository.PermissionRepository2
import com.obvador.app.platform.data.repository.RepositoryNetwork
import com.obvador.app.platform.data.storage.CloudConfigStorage
import com.obvador.app.platform.data.storage.ConfigStorage
import com.obvador.app.platform.data.storage.CountryConfigStorage
import com.obvador.app.platform.data.storage.FeatureConfigSource
import com.obvador.app.platform.data.storage.JsonResourceReader
import com.obvador.app.platform.data.storage.PreferenceStorage
import com.obvador.app.platform.data.storage.StorageContract
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import com.obvador.app.platform.domain.repository.AppEventRepository
import com.obvador.app.platform.domain.repository.AssetsRepository
import com.obvador.app.platform.domain.repository.CartRepository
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
 * Because the object is itself a (Module) -> Unit, invoking it with a Module registers every
 * definition below on that module. No instance is built at that point; each definition's lambda
 * runs only when it is first resolved.
 */
internal object PlatformKoinModule : (Module) -> Unit by {
    /**
     * Resolution is lazy, so a get() may name a definition registered further down, such as the
     * country config mapper used by the first repository. A qualifier with no matching definition
     * fails only when that get() actually runs, not when the module is loaded.
     */
    with(it) {
        // Every definition is also registered as a factory under its qualifier value + "Platform" + class name.
        single<CountryConfigRepository> { SettingsRepositoryFactory(get(), get(named(countryConfigMapperName)), get()) }
        // The "Platform" copies are always factories, even where the unqualified binding is a
        // single. Resolving this name therefore builds a fresh repository each time, and state
        // held by the shared single is not visible through it.
        factory<CountryConfigRepository>(named("Platform" + CountryConfigRepository::class.java.name)) { SettingsRepositoryFactory(get(), get(named(countryConfigMapperName)), get()) }
        single<StorageContract> { MemoryStorageFactory2(get(), get(named(memoryListKey))) }
        factory<StorageContract>(named("Platform" + StorageContract::class.java.name)) { MemoryStorageFactory2(get(), get(named(memoryListKey))) }
        factory<CountryConfigStorage> { PreferencesStorageFactory(get(), get()) }
        factory<CountryConfigStorage>(named("Platform" + CountryConfigStorage::class.java.name)) { PreferencesStorageFactory(get(), get()) }
        factory<CloudConfigStorage> { SettingsStorageFactory(get()) }
        factory<CloudConfigStorage>(named("Platform" + CloudConfigStorage::class.java.name)) { SettingsStorageFactory(get()) }
        // The user mapper is requested by a string literal, not a constant. The literal must stay
        // character-for-character equal to the one the Mapper definition is registered under.
        factory<UserRepository> { UserRepositoryFactory(get(), get(), get(named("storageToDomainUserMapperName")), get(), get()) }
        factory<UserRepository>(named("Platform" + UserRepository::class.java.name)) { UserRepositoryFactory(get(), get(), get(named("storageToDomainUserMapperName")), get(), get()) }
        factory<UserStorage> { UserLocalStorageDaoFactory(get(named(userLocalPreferences))) }
        factory<UserStorage>(named("Platform" + UserStorage::class.java.name)) { UserLocalStorageDaoFactory(get(named(userLocalPreferences))) }
        // The migrator receives both the legacy and the current user preferences. The current ones
        // come from the same named binding that UserStorage and UserLocalStorage resolve.
        factory<UserMigrator> { UserLocalDataSourceFactory(get(named(legacyUserPreferences)), get(named(userLocalPreferences)), get(), get()) }
        factory<UserMigrator>(named("Platform" + UserMigrator::class.java.name)) { UserLocalDataSourceFactory(get(named(legacyUserPreferences)), get(named(userLocalPreferences)), get(), get()) }
        // UserRepository and DeviceRepository both request this qualifier by the same literal.
        // Changing the spelling here alone leaves both unresolvable at runtime.
        factory<Mapper>(named("storageToDomainUserMapperName")) { EncryptedUserMapperFactory(get(), get()) }
        // Mapper copies put the base qualifier before "Platform". Without it, every Mapper copy
        // would share the name "Platform" + Mapper class name, and those definitions would
        // collide.
        factory<Mapper>(named("storageToDomainUserMapperName" + "Platform" + Mapper::class.java.name)) { EncryptedUserMapperFactory(get(), get()) }
        factory<UserStorageMapper> { EncryptedUserLocalMapperFactory(get(), get(), get()) }
        factory<UserStorageMapper>(named("Platform" + UserStorageMapper::class.java.name)) { EncryptedUserLocalMapperFactory(get(), get(), get()) }
        // Unlike the UserStorage factory over the same preferences binding, this is a single. One
        // UserLocalStorage instance serves all unqualified requests.
        single<UserLocalStorage> { UserPreferencesStorageFactory(get(named(userLocalPreferences)), get()) }
        // This copy is a factory, so it yields a new UserLocalStorage on each resolution rather
        // than the shared single.
        factory<UserLocalStorage>(named("Platform" + UserLocalStorage::class.java.name)) { UserPreferencesStorageFactory(get(named(userLocalPreferences)), get()) }
        factory<AppUtilities> { UtilitiesFactory() }
        factory<AppUtilities>(named("Platform" + AppUtilities::class.java.name)) { UtilitiesFactory() }
        factory<LegacyUserMapper> { UserLocalMapperFactory() }
        factory<LegacyUserMapper>(named("Platform" + LegacyUserMapper::class.java.name)) { UserLocalMapperFactory() }
        factory<JsonResourceReader> { MemoryStorageFactory(get(), get()) }
        factory<JsonResourceReader>(named("Platform" + JsonResourceReader::class.java.name)) { MemoryStorageFactory(get(), get()) }
        // SafeListMapper is registered only under a qualifier, so consumers must pass
        // named(memoryListKey); a bare get() for SafeListMapper has nothing to match.
        factory<SafeListMapper>(named(memoryListKey)) { CountryConfigListMapperFactory(get(), get()) }
        factory<SafeListMapper>(named(memoryListKey + "Platform" + SafeListMapper::class.java.name)) { CountryConfigListMapperFactory(get(), get()) }
        // No Mapper is registered without a qualifier. Every Mapper dependency must therefore name
        // its qualifier, because a bare get() for Mapper has nothing to match.
        factory<Mapper>(named(countryConfigMapperName)) { MemoryCountryConfigMapperFactory() }
        factory<Mapper>(named(countryConfigMapperName + "Platform" + Mapper::class.java.name)) { MemoryCountryConfigMapperFactory() }
        factory<RepositoryNetwork> { NetworkRepositoryFactory(get(named(networkThrowableMapperName)), get()) }
        factory<RepositoryNetwork>(named("Platform" + RepositoryNetwork::class.java.name)) { NetworkRepositoryFactory(get(named(networkThrowableMapperName)), get()) }
        factory<NetworkErrorMapper> { NetworkClientFactory2(get(named(networkThrowableMapperName))) }
        factory<NetworkErrorMapper>(named("Platform" + NetworkErrorMapper::class.java.name)) { NetworkClientFactory2(get(named(networkThrowableMapperName))) }
        factory<Deserializer> { ResponseDeserializerFactory(get(), get()) }
        factory<Deserializer>(named("Platform" + Deserializer::class.java.name)) { ResponseDeserializerFactory(get(), get()) }
        // Several consumers resolve this same throwable mapper qualifier. Since it is a factory,
        // each of them receives its own mapper instance.
        factory<Mapper>(named(networkThrowableMapperName)) { ResultMapperFactory() }
        factory<Mapper>(named(networkThrowableMapperName + "Platform" + Mapper::class.java.name)) { ResultMapperFactory() }
        factory<ErrorMapper> { ApiServiceFactory2(get(named(networkThrowableMapperName)), get(named(authorizationHeaderMapperName))) }
        factory<ErrorMapper>(named("Platform" + ErrorMapper::class.java.name)) { ApiServiceFactory2(get(named(networkThrowableMapperName)), get(named(authorizationHeaderMapperName))) }
        factory<ResultTransformer> { ApiServiceMapperFactory(get(named(networkThrowableMapperName))) }
        factory<ResultTransformer>(named("Platform" + ResultTransformer::class.java.name)) { ApiServiceMapperFactory(get(named(networkThrowableMapperName))) }
        factory<HeaderProvider> { AuthHeaderFactory(get(), get(named(authorizationHeaderMapperName))) }
        factory<HeaderProvider>(named("Platform" + HeaderProvider::class.java.name)) { AuthHeaderFactory(get(), get(named(authorizationHeaderMapperName))) }
        factory<Mapper>(named(authorizationHeaderMapperName)) { UserHeaderMapperFactory(get()) }
        factory<Mapper>(named(authorizationHeaderMapperName + "Platform" + Mapper::class.java.name)) { UserHeaderMapperFactory(get()) }
        factory<StringEncoder> { UtilFactory() }
        factory<StringEncoder>(named("Platform" + StringEncoder::class.java.name)) { UtilFactory() }
        factory<RawConnectivitySource> { DeviceInfoProviderFactory() }
        factory<RawConnectivitySource>(named("Platform" + RawConnectivitySource::class.java.name)) { DeviceInfoProviderFactory() }
        factory<Mapper>(named(networkConnectionMapperName)) { ReactiveNetworkMapperFactory() }
        factory<Mapper>(named(networkConnectionMapperName + "Platform" + Mapper::class.java.name)) { ReactiveNetworkMapperFactory() }
        factory<ConnectivitySource> { NetworkDeviceRepositoryFactory(get(named(networkConnectionMapperName)), get()) }
        factory<ConnectivitySource>(named("Platform" + ConnectivitySource::class.java.name)) { NetworkDeviceRepositoryFactory(get(named(networkConnectionMapperName)), get()) }
        // DeviceRepository shares the user mapper literal with UserRepository, so both map stored
        // users through the same Mapper definition.
        factory<DeviceRepository> { DeviceRepositoryFactory(get(), get(), get(named("storageToDomainUserMapperName")), get()) }
        factory<DeviceRepository>(named("Platform" + DeviceRepository::class.java.name)) { DeviceRepositoryFactory(get(), get(), get(named("storageToDomainUserMapperName")), get()) }
        factory<AppEventRepository> { StorageRepositoryFactory(get(), get(named(countryConfigMapperName))) }
        factory<AppEventRepository>(named("Platform" + AppEventRepository::class.java.name)) { StorageRepositoryFactory(get(), get(named(countryConfigMapperName))) }
        factory<PreferenceStorage> { PreferenceStorageFactory(get(named(legacyUserPreferences)), get(), get()) }
        factory<PreferenceStorage>(named("Platform" + PreferenceStorage::class.java.name)) { PreferenceStorageFactory(get(named(legacyUserPreferences)), get(), get()) }
        // The three cookie mappers are requested by literals that must equal the literals their
        // Mapper definitions are registered under below. A mismatch surfaces only when a
        // CookieRepository is first resolved.
        factory<CookieRepository> { CookieRepositoryFactory(get(), get(named("networkToDomainCookieMapperName")), get(named("networkToDomainCookieMapperListName")), get(named("networkToDomainCookieMapperListPoqResultName")), get()) }
        factory<CookieRepository>(named("Platform" + CookieRepository::class.java.name)) { CookieRepositoryFactory(get(), get(named("networkToDomainCookieMapperName")), get(named("networkToDomainCookieMapperListName")), get(named("networkToDomainCookieMapperListPoqResultName")), get()) }
        factory<Mapper>(named(permissionMapperName)) { PermissionMapperFactory() }
        factory<Mapper>(named(permissionMapperName + "Platform" + Mapper::class.java.name)) { PermissionMapperFactory() }
        factory<PermissionRepository2> { SessionRepositoryFactory(get(), get(), get(named(permissionMapperName)), get()) }
        factory<PermissionRepository2>(named("Platform" + PermissionRepository2::class.java.name)) { SessionRepositoryFactory(get(), get(), get(named(permissionMapperName)), get()) }
        // One event bus instance is shared by all unqualified consumers. The "Platform" copy
        // creates a separate instance on each resolution.
        single<AnalyticsEventBus> { AnalyticsServiceFactory(get()) }
        factory<AnalyticsEventBus>(named("Platform" + AnalyticsEventBus::class.java.name)) { AnalyticsServiceFactory(get()) }
        // The analytics repository and tracker are singles too, so their unqualified dependencies
        // are resolved once and held for the lifetime of the Koin context.
        single<AnalyticsRepository> { AnalyticsRepositoryProvider(get(), get()) }
        factory<AnalyticsRepository>(named("Platform" + AnalyticsRepository::class.java.name)) { AnalyticsRepositoryProvider(get(), get()) }
        single<AnalyticsEventSource> { AnalyticsTrackerProvider(get()) }
        factory<AnalyticsEventSource>(named("Platform" + AnalyticsEventSource::class.java.name)) { AnalyticsTrackerProvider(get()) }
        factory<HeadersProvider> { NetworkClientFactory(get(named(networkThrowableMapperName)), get()) }
        factory<HeadersProvider>(named("Platform" + HeadersProvider::class.java.name)) { NetworkClientFactory(get(named(networkThrowableMapperName)), get()) }
        factory<AssetsRepository> { FeatureRepositoryFactory(get(), get(named(assetMapperName)), get()) }
        factory<AssetsRepository>(named("Platform" + AssetsRepository::class.java.name)) { FeatureRepositoryFactory(get(), get(named(assetMapperName)), get()) }
        factory<UserTokenApiService> { ApiServiceFactory(get(named(networkThrowableMapperName)), get()) }
        factory<UserTokenApiService>(named("Platform" + UserTokenApiService::class.java.name)) { ApiServiceFactory(get(named(networkThrowableMapperName)), get()) }
        // The API's dependency is looked up under the bare class name, which differs from the
        // "Platform"-prefixed name on the next line. This single never resolves to its own factory
        // copy.
        single<AssetsApi> { AssetsApiFactory(get(named(AssetsApi::class.java.name))) }
        factory<AssetsApi>(named("Platform" + AssetsApi::class.java.name)) { AssetsApiFactory(get(named(AssetsApi::class.java.name))) }
        factory<FeatureConfigRepository> { PreferencesRepositoryFactory(get(), get(named(modelMapperName))) }
        factory<FeatureConfigRepository>(named("Platform" + FeatureConfigRepository::class.java.name)) { PreferencesRepositoryFactory(get(), get(named(modelMapperName))) }
        factory<FeatureConfigSource> { PreferencesStoreFactory(get(), get(named(modelMapperName))) }
        factory<FeatureConfigSource>(named("Platform" + FeatureConfigSource::class.java.name)) { PreferencesStoreFactory(get(), get(named(modelMapperName))) }
        factory<Mapper>(named(featureConfigMapperName)) { PreferencesMapperFactory(get(), get()) }
        factory<Mapper>(named(featureConfigMapperName + "Platform" + Mapper::class.java.name)) { PreferencesMapperFactory(get(), get()) }
        factory<CartRepository> { AccountRepositoryFactory(get(), get(named(assetMapperName)), get()) }
        factory<CartRepository>(named("Platform" + CartRepository::class.java.name)) { AccountRepositoryFactory(get(), get(named(assetMapperName)), get()) }
        factory<ConfigStorage> { PreferencesDataSourceFactory(get(), get(), get(), get(named(uiConfigMapperName))) }
        factory<ConfigStorage>(named("Platform" + ConfigStorage::class.java.name)) { PreferencesDataSourceFactory(get(), get(), get(), get(named(uiConfigMapperName))) }
        factory<Mapper>(named(uiConfigMapperName)) { PreferencesModelMapperFactory() }
        factory<Mapper>(named(uiConfigMapperName + "Platform" + Mapper::class.java.name)) { PreferencesModelMapperFactory() }
        factory<MightyBotRepository> { MightyBotRepositoryFactory(get(), get(), get(), get()) }
        factory<MightyBotRepository>(named("Platform" + MightyBotRepository::class.java.name)) { MightyBotRepositoryFactory(get(), get(), get(), get()) }
        factory<ConfigItemMapper> { NetworkMapperFactory2(get()) }
        factory<ConfigItemMapper>(named("Platform" + ConfigItemMapper::class.java.name)) { NetworkMapperFactory2(get()) }
        // As with AssetsApi, the dependency is named with the bare class name and not the
        // "Platform"-prefixed one.
        single<MightyBotApi> { MightyBotApiFactory(get(named(MightyBotApi::class.java.name))) }
        factory<MightyBotApi>(named("Platform" + MightyBotApi::class.java.name)) { MightyBotApiFactory(get(named(MightyBotApi::class.java.name))) }
        // Gson and Moshi are singles, so one configured parser of each is reused by every
        // unqualified consumer.
        single<Gson> { GsonFactory() }
        factory<Gson>(named("Platform" + Gson::class.java.name)) { GsonFactory() }
        single<Moshi> { MoshiFactory() }
        factory<Moshi>(named("Platform" + Moshi::class.java.name)) { MoshiFactory() }
        // This unqualified SharedPreferences binding is distinct from the bindings requested under
        // userLocalPreferences and legacyUserPreferences. The user storage classes only ever
        // receive the named ones.
        single<SharedPreferences> { DefaultPreferencesFactory(get()) }
        factory<SharedPreferences>(named("Platform" + SharedPreferences::class.java.name)) { DefaultPreferencesFactory(get()) }
        // Only one unqualified DataStore<Preferences> exists, so every consumer asking for it
        // without a qualifier shares that single.
        single<DataStore<Preferences>> { DataStoreFactory(get(), get()) }
        // A class literal carries no type argument, so this copy's name uses the raw DataStore
        // class name even though the binding is typed DataStore<Preferences>.
        factory<DataStore<Preferences>>(named("Platform" + DataStore::class.java.name)) { DataStoreFactory(get(), get()) }
        factory<Mapper>(named("networkToDomainCookieMapperName")) { NetworkCookieMapperFactory() }
        factory<Mapper>(named("networkToDomainCookieMapperName" + "Platform" + Mapper::class.java.name)) { NetworkCookieMapperFactory() }
        factory<Mapper>(named("networkToDomainCookieMapperListName")) { NetworkCookieListMapperFactory() }
        factory<Mapper>(named("networkToDomainCookieMapperListName" + "Platform" + Mapper::class.java.name)) { NetworkCookieListMapperFactory() }
        factory<Mapper>(named("networkToDomainCookieMapperListPoqResultName")) { PoqResultCookieMapperFactory() }
        factory<Mapper>(named("networkToDomainCookieMapperListPoqResultName" + "Platform" + Mapper::class.java.name)) { PoqResultCookieMapperFactory() }
        // ResultMarker comes from a Koin package outside this module's namespace yet is still
        // bound here with the same paired "Platform" copy.
        factory<ResultMarker> { ResultMapperFactory2() }
        factory<ResultMarker>(named("Platform" + ResultMarker::class.java.name)) { ResultMapperFactory2() }
        factory<NetworkStockMapper> { NetworkStockMapperFactory() }
        factory<NetworkStockMapper>(named("Platform" + NetworkStockMapper::class.java.name)) { NetworkStockMapperFactory() }
    }
}
