/*
 * Declares the Koin module that wires the Account component's data layer: repositories, API
 * services, API interfaces, an OkHttp Authenticator, and the mappers between network and domain
 * models. Every entry goes through platformFactory or platformSingle. These register the same
 * definition twice. The first registration uses the given qualifier, or none. The second uses a
 * key that platformQualifier builds from that qualifier and the runtime class name of the bound
 * type.
 */
package com.obvador.platform.component.account.data.di


import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.platform.component.account.data.datasource.network.api.AccountApi
import com.obvador.platform.component.account.data.datasource.network.api.AccountContentApi
import com.obvador.platform.component.account.data.datasource.network.api.ProfileApi
import com.obvador.platform.component.account.data.datasource.network.apiservice.AccountApiService
import com.obvador.platform.component.account.data.datasource.network.apiservice.AccountContentApiService
import com.obvador.platform.component.account.data.datasource.network.apiservice.ProfileApiService
import com.obvador.platform.component.account.data.datasource.network.mapper.AccountContentMapper
import com.obvador.platform.component.account.data.datasource.network.mapper.AuthenticatedResultMapper
import com.obvador.platform.component.account.data.datasource.network.mapper.AuthenticatedUserMapper
import com.obvador.platform.component.account.data.datasource.network.mapper.AuthenticationResultMapper
import com.obvador.platform.component.account.data.datasource.network.mapper.CreateProfileRequestMapper
import com.obvador.platform.component.account.data.datasource.network.mapper.NetworkToDomainAccountContentMapper
import com.obvador.platform.component.account.data.datasource.network.mapper.UserAuthenticationMapper
import com.obvador.platform.component.account.data.repository.AccountContentFilter
import com.obvador.platform.component.account.domain.model.AccountContentState
import com.obvador.platform.component.account.domain.repository.AccountsRepository
import com.obvador.platform.component.account.domain.repository.ProfileRepository
import com.obvador.platform.component.account.domain.repository.UserAccountRepository
import okhttp3.Authenticator
import org.koin.core.definition.Definition
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module


/**
 * Koin module of the Account component
 *
 * Every platformFactory or platformSingle call adds two definitions: one under the given
 * qualifier, or none, and one under a derived "Platform" key. Resolving by the plain type or the
 * plain qualifier keeps working when a type is replaced under only one of the two keys.
 */
val accountDataModule: Module = module {

    // Repositories are bound by their domain interface with no qualifier, so each second key is
    // "Platform" plus the full class name, e.g.
    // "Platformcom.obvador.platform.component.account.domain.repository.UserAccountRepository".
    platformFactory<UserAccountRepository>(definition = AccountContentRepositoryFactory)
    platformFactory<AccountsRepository>(definition = AccountsRepositoryFactory)
    platformFactory<ProfileRepository>(definition = AccountRepositoryFactory)
    platformFactory<AccountContentFilter>(definition = AccountStoreFactory)

    // Factories build a new service instance on every lookup under either key.
    platformFactory<AccountApiService>(definition = AccountApiServiceFactory)
    platformFactory<AccountContentApiService>(definition = AccountContentApiServiceFactory)
    platformFactory<ProfileApiService>(definition = ProfileApiServiceFactory)
    // One Retrofit proxy per API under the plain key.
    platformSingle<AccountApi>(definition = AccountApiFactory)
    // platformSingle keeps one shared instance per container under the plain key, but registers a
    // factory under the Platform key, so a lookup there runs the definition again each time.
    platformSingle<AccountContentApi>(definition = AccountContentApiFactory)
    platformSingle<ProfileApi>(definition = ProfileApiFactory)
    // The bound type is okhttp3.Authenticator, so the Platform key here is
    // "Platformokhttp3.Authenticator".
    platformSingle<Authenticator>(definition = AccountNetworkClientFactory)

    // The qualifier strings are matched exactly by the scope.get(named(...)) calls of the factories.
    platformFactory(named("networkToDomainAccountContentListPoqResultMapperName"), AccountContentListMapperFactory)
    // Where no type argument is given, T is inferred from the definition's declared type. The
    // Platform key prefixes the qualifier string, e.g.
    // "networkToDomainAccountContentListMapperNamePlatform" followed by that type's class name.
    platformFactory(named("networkToDomainAccountContentListMapperName"), AccountContentWrapperMapperFactory)
    // Typed mappers without a qualifier are found by class alone, so a second unqualified
    // definition of the same type would share both keys.
    platformFactory<NetworkToDomainAccountContentMapper>(definition = AccountContentMapperFactory)
    platformFactory<AccountContentMapper>(definition = NetworkProfileMapperFactory)
    platformFactory(named("networkToDomainAccountContentTitleCustomDataMapperName"), NetworkAccountContentDefaultMapperFactory)
    platformFactory(named("networkToDomainAccountContentLinkCustomDataMapperName"), NetworkAccountContentEmptyMapperFactory)
    platformFactory(named("networkToDomainAccountContentSpaceCustomDataMapperName"), NetworkAccountContentFallbackMapperFactory)
    // The qualifier names a banner mapper, and NetworkAccountMapperBuilder is bound to that
    // qualifier as written.
    platformFactory(named("networkToDomainAccountContentBannerCustomDataMapperName"), NetworkAccountMapperBuilder)
    platformFactory(named("networkToDomainAccountContentLoginRegisterCustomDataMapperName"), NetworkAccountMapperFactory)
    platformFactory(named("networkToDomainAccountContentWelcomeCustomDataMapperName"), NetworkAccountMapperProvider)
    platformFactory(named("networkToDomainAccountContentLogoutCustomDataMapperName"), NetworkAccountMapperSupplier)

    // The explicit type argument fixes T, but T::class.java.name is erased to
    // "com.obvador.app.platform.data.network.apiservice.ResultTransformer". The qualifier string
    // therefore keeps this Platform key apart from other ResultTransformer bindings.
    platformFactory<ResultTransformer<AccountContentState>>(named("networkResultToPoqResultLoginMapperName"), LoginErrorMapperFactory)
    platformFactory(named("poqNetworkThrowableToLoginErrorMapperName"), ThrowableMapperFactory)
    platformFactory<AuthenticationResultMapper>(definition = AuthenticationResultMapperFactory)
    platformFactory<UserAuthenticationMapper>(definition = AccountMapperFactory)
    platformFactory<AuthenticatedUserMapper>(definition = DefaultNetworkMapperFactory)
    platformFactory<AuthenticatedResultMapper>(definition = NetworkMapperWrapperFactory)
    // Domain-to-network mappers for credentials, refresh tokens and user migration are looked up
    // only by these exact strings.
    platformFactory(named("domainToNetworkCredentialsMapperName"), NetworkCredentialsMapperFactory)
    platformFactory(named("domainToNetworkCredentialsCustomDataMapperName"), MapMapperFactory)
    // This qualifier lacks the "Name" suffix of its neighbours, and lookups must use it exactly as
    // written.
    platformFactory(named("domainToNetworkRefreshTokenRequestMapper"), RefreshTokenRequestMapperFactory)
    platformFactory(named("domainToNetworkMigrateUserMapperMapperName"), MigrateUserMapperFactory)

    // Profile mapping is split into request, profile and custom-data mappers in both directions,
    // and each is reachable under its own string.
    platformFactory<CreateProfileRequestMapper>(definition = CreateProfileRequestMapperFactory)
    platformFactory(named("domainToNetworkCreateProfileRequestCustomDataMapperName"), GenericMapperFactory)
    platformFactory(named("domainToNetworkProfileMapperName"), ProfileMapperFactory)
    platformFactory(named("domainToNetworkProfileCustomDataMapperName"), MapValueMapperFactory)
    platformFactory(named("networkToDomainProfilePoqResultMapperName"), ProfileResultMapperFactory)
    platformFactory(named("networkToDomainProfileMapperName"), ProfileCustomDataMapperFactory)
    // Last registration, and all entries in this block are factories, so each lookup of a profile
    // mapper returns a new instance.
    platformFactory(named("networkToDomainProfileCustomDataMapperName"), ObjectToMapMapperFactory)
}

/**
 * reified lets T::class.java be read at the call site, and qualifier?.value falls back to an empty
 * prefix when there is no qualifier. For example, named("a") with T = String gives
 * "aPlatformjava.lang.String", and null gives "Platformjava.lang.String". The helpers below mark
 * definition noinline because it is stored by factory and single rather than called inline.
 */
private inline fun <reified T> platformQualifier(qualifier: Qualifier?): Qualifier =
    named("${qualifier?.value ?: ""}Platform${T::class.java.name}")

/**
 * Registers [definition] as a factory under [qualifier] and again as a factory
 * under the matching "Platform" qualifier.
 */
private inline fun <reified T> Module.platformFactory(
    qualifier: Qualifier? = null,
    noinline definition: Definition<T>
): List<KoinDefinition<T>> = listOf(
    factory(qualifier, definition),
    factory(platformQualifier<T>(qualifier), definition)
)

/**
 * Registers [definition] as a single under [qualifier] and again as a factory
 * under the matching "Platform" qualifier.
 */
private inline fun <reified T> Module.platformSingle(
    qualifier: Qualifier? = null,
    noinline definition: Definition<T>
): List<KoinDefinition<T>> = listOf(
    single(qualifier, definition = definition),
    factory(platformQualifier<T>(qualifier), definition)
)
