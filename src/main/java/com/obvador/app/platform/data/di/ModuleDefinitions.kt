package com.obvador.app.platform.data.di

import com.obvador.app.platform.data.network.api.account.apis.AccountApi
import com.obvador.app.platform.data.network.api.account.models.NetworkProfile
import com.obvador.app.platform.data.network.apiservice.AccountApiService
import com.obvador.app.platform.data.network.factory.NetworkProfileFactory
import com.obvador.app.platform.data.network.mapper.CookieMapper
import com.obvador.app.platform.data.network.mapper.CreateProfileRequestMapper
import com.obvador.app.platform.data.network.mapper.LoginRequestMapper
import com.obvador.app.platform.data.network.mapper.MapperMarker
import com.obvador.app.platform.data.network.mapper.UpdateProfileRequestMapper
import com.obvador.app.platform.data.storage.AccountConfigStorage
import com.obvador.app.platform.data.storage.PlatformStorage
import com.obvador.app.platform.domain.account.models.Profile
import com.obvador.app.platform.domain.interactor.authentication.UserSessionInitializer
import com.obvador.app.platform.domain.repository.AccountConfigRepository
import com.obvador.app.platform.domain.repository.AccountRepository
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.ModelMapper

import dagger.Lazy

import java.io.Serializable

import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Exposes module definitions.
 *
 * Every definition is registered a second time, as a factory, under a qualifier made of
 * the original qualifier value (if any), "Platform" and the bound type's class name.
 */
object ModuleDefinitions : (Module) -> Unit {

    override fun invoke(module: Module) {
        with(module) {

            // Provide the logout use case as a Dagger Lazy instance
            val lazyLogoutUseCaseQualifier = named("lazyLogoutUseCaseName")
            // Resolving this Lazy does not look up the initializer; the lookup happens on each
            // get() call of the returned Lazy.
            factory<Lazy<UserSessionInitializer>>(lazyLogoutUseCaseQualifier, AuthInteractorProvider)
            // The Platform copy uses the same provider, so both qualifiers yield an equivalent
            // Lazy; only the qualifier string differs.
            factory<Lazy<UserSessionInitializer>>(
                named(lazyLogoutUseCaseQualifier.value + "Platform" + Lazy::class.java.name),
                AuthInteractorProvider
            )

            // Provide the account repository as a Dagger Lazy instance
            factory<Lazy<AccountRepository>>(definition = RepositoryProvider)
            // Unqualified Lazy definitions for different type arguments share the erased Lazy
            // class, so this qualifier relies on Koin telling them apart by the declared generic
            // type.
            factory<Lazy<AccountRepository>>(named("Platform" + Lazy::class.java.name), RepositoryProvider)

            // Provide account repository implementation
            factory<AccountRepository>(definition = RepositoryImplProvider)
            // Both registrations build a new repository per request; the qualified copy does not
            // share state with the unqualified one.
            factory<AccountRepository>(
                named("Platform" + AccountRepository::class.java.name),
                RepositoryImplProvider
            )

            // Provide accounts API service
            factory<AccountApiService>(definition = ApiServiceProvider)
            // The service provider resolves the profile network mapper by the
            // PoqProfileNetworkMapperName qualifier, so renaming that qualifier here breaks the
            // service.
            factory<AccountApiService>(
                named("Platform" + AccountApiService::class.java.name),
                ApiServiceProvider
            )

            // Provide poq profile network mapper
            val profileNetworkMapperQualifier = named(PoqProfileNetworkMapperName)
            // Qualifier equals the mapper class name, e.g.
            // "com.obvador...PoqProfileNetworkMapper", and ApiServiceProvider looks it up by
            // that exact value.
            factory<Mapper<Profile, NetworkProfile>>(profileNetworkMapperQualifier, ProfileMapperProvider)
            factory<Mapper<Profile, NetworkProfile>>(
                named(profileNetworkMapperQualifier.value + "Platform" + Mapper::class.java.name),
                ProfileMapperProvider
            )

            // Provide the custom mapper used by the poq profile network mapper
            val customMapperQualifier = named("poqProfileNetworkMapperCustomMapperName")
            // ProfileMapperProvider requests this by the literal
            // "poqProfileNetworkMapperCustomMapperName"; both strings must stay identical.
            factory<ModelMapper<Serializable?, NetworkProfile>>(customMapperQualifier, NetworkProfileMapperProvider)
            factory<ModelMapper<Serializable?, NetworkProfile>>(
                named(customMapperQualifier.value + "Platform" + ModelMapper::class.java.name),
                NetworkProfileMapperProvider
            )

            // Provide the account API
            single<AccountApi>(definition = AccountApiProvider)
            // The unqualified AccountApi is a single created once from Retrofit, while this
            // qualified copy is a factory that calls Retrofit create on every resolution.
            factory<AccountApi>(named("Platform" + AccountApi::class.java.name), AccountApiProvider)

            // Provide create profile request mapper
            factory<CreateProfileRequestMapper>(definition = QualifiedMapperProvider)
            // The request mapper depends on the PoqProfileMapperName-qualified mapper declared
            // below; Koin resolves lazily, so declaration order here does not matter.
            factory<CreateProfileRequestMapper>(
                named("Platform" + CreateProfileRequestMapper::class.java.name),
                QualifiedMapperProvider
            )

            // Provide poq profile mapper
            val profileMapperQualifier = named(PoqProfileMapperName)
            // QualifiedMapperProvider resolves this mapper through the same class-name qualifier.
            factory<Mapper<NetworkProfile, Profile>>(profileMapperQualifier, PoqProfileMapperProvider)
            factory<Mapper<NetworkProfile, Profile>>(
                named(profileMapperQualifier.value + "Platform" + Mapper::class.java.name),
                PoqProfileMapperProvider
            )

            // Provide network profile factory
            factory<NetworkProfileFactory>(definition = NetworkFactoryProvider)
            factory<NetworkProfileFactory>(
                named("Platform" + NetworkProfileFactory::class.java.name),
                NetworkFactoryProvider
            )

            // Provide cookie mapper
            factory<CookieMapper>(definition = MapperProvider)
            factory<CookieMapper>(named("Platform" + CookieMapper::class.java.name), MapperProvider)

            // Provide update profile request mapper
            factory<UpdateProfileRequestMapper>(definition = ResultMapperProvider)
            factory<UpdateProfileRequestMapper>(
                named("Platform" + UpdateProfileRequestMapper::class.java.name),
                ResultMapperProvider
            )

            // Provide Login request mapper.
            factory<LoginRequestMapper>(definition = NetworkMapperProvider)
            factory<LoginRequestMapper>(
                named("Platform" + LoginRequestMapper::class.java.name),
                NetworkMapperProvider
            )

            // Provide No-op request modifier mapper.
            factory<MapperMarker>(definition = HeaderMapperProvider)
            factory<MapperMarker>(named("Platform" + MapperMarker::class.java.name), HeaderMapperProvider)

            // Provide storage
            factory<PlatformStorage>(definition = PreferencesStorageProvider)
            factory<PlatformStorage>(named("Platform" + PlatformStorage::class.java.name), PreferencesStorageProvider)

            // Provide account config repository
            single<AccountConfigRepository>(definition = AccountRepositoryProvider)
            // Unqualified access returns one shared instance, while the qualified copy builds a
            // fresh repository each time.
            factory<AccountConfigRepository>(
                named("Platform" + AccountConfigRepository::class.java.name),
                AccountRepositoryProvider
            )

            // Provide preferences
            single<AccountConfigStorage>(definition = PreferencesProvider)
            // Same split as above: a shared single unqualified, a new PreferencesImpl per
            // qualified lookup.
            factory<AccountConfigStorage>(named("Platform" + AccountConfigStorage::class.java.name), PreferencesProvider)
        }
    }
}
