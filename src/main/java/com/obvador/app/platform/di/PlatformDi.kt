/*
 * Assembles the platform's Koin module. Each definition is a Kotlin object of type (Scope,
 * ParametersHolder) -> T, passed to poqSingle or poqFactory, and inside it scope.get() pulls
 * dependencies from the same container by type or by qualifier. Qualifier strings are built from
 * mapper class names, so registration and lookup share one value. Several bindings resolve objects
 * registered elsewhere in this module, such as the analytics bus and the country config item
 * mapper, so removing one definition can break others.
 */
package com.obvador.app.platform.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.obvador.app.platform.data.memory.CountryConfigMemoryMapper
import com.obvador.app.platform.data.network.NetworkErrorMapper
import com.obvador.app.platform.data.network.header.AuthorizationHeaderMapper
import com.obvador.app.platform.data.network.mapper.ConnectivityNetworkMapper
import com.obvador.app.platform.data.permissions.mapper.DataToDomainPermissionMapper
import com.obvador.app.platform.data.preferences.mapper.CloudSettingsMapper
import com.obvador.app.platform.data.preferences.mapper.UiConfigMapper
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Appends "list" to the item mapper's class name, giving a qualifier distinct from
 * countryConfigMapperName. Renaming or moving CountryConfigMemoryMapper changes both strings
 * together.
 */
val countryConfigListMapperName: String = CountryConfigMemoryMapper::class.java.name + "list"

val countryConfigMapperName: String = CountryConfigMemoryMapper::class.java.name

val networkThrowableMapperName: String = NetworkErrorMapper::class.java.name

val authorizationHeaderMapperName: String = AuthorizationHeaderMapper::class.java.name

val networkConnectionMapperName: String = ConnectivityNetworkMapper::class.java.name

val permissionMapperName: String = DataToDomainPermissionMapper::class.java.name

val featureConfigMapperName: String = CloudSettingsMapper::class.java.name

val uiConfigMapperName: String = UiConfigMapper::class.java.name

/**
 * Top-level delegate bound to the "settings" preferences file. Keep it the only delegate for that
 * name, since two DataStore instances on one file conflict.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

val diModule = module {

    poqSingle(definition = UserPreferencesStorageFactory)

    poqFactory(definition = NetworkMapperFactory)

    poqFactory(definition = UtilitiesFactory)

    poqFactory(definition = UserRepositoryFactory)

    poqFactory(definition = UserLocalMapperFactory)

    poqFactory(definition = UserLocalStorageDaoFactory)

    poqFactory(definition = MemoryStorageFactory)

    poqFactory(definition = NetworkClientFactory)

    poqFactory(definition = UserLocalDataSourceFactory)

    // The list mapper looks up the single-item mapper by this qualifier
    poqFactory(named(countryConfigMapperName), MemoryCountryConfigMapperFactory)
    poqFactory(named(countryConfigListMapperName), CountryConfigListMapperFactory)

    poqFactory(definition = FeatureRepositoryFactory)

    poqFactory(definition = ApiServiceFactory)

    poqFactory(definition = EncryptedUserMapperFactory)

    poqFactory(definition = EncryptedUserLocalMapperFactory)

    /**
     * Analytics
     */
    poqSingle(definition = AnalyticsServiceFactory)

    // This binding and the next both resolve the AnalyticsEventBus defined just above, so the
    // repository and event source views point at that one definition.
    poqSingle(definition = AnalyticsRepositoryProvider)

    poqSingle(definition = AnalyticsTrackerProvider)
}
