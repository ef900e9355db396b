package com.obvador.platform.component.account.data.di

import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.app.platform.mapper.Mapper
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
import com.obvador.platform.component.account.domain.repository.AccountsRepository
import com.obvador.platform.component.account.domain.repository.ProfileRepository
import com.obvador.platform.component.account.domain.repository.UserAccountRepository

import org.koin.core.definition.Definition
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module

import retrofit2.Retrofit

/**
 * Koin module of the Account component
 *
 * Every platformFactory or platformSingle call adds two definitions: one under the given
 * qualifier, or none, and one under a derived "Platform" key. Resolving by the plain type or the
 * plain qualifier keeps working when a type is replaced under only one of the two keys.
 */
val accountDataModule: Module = module {

    // Built fresh on each injection. It pulls the list result mapper by name, because every Mapper
    // here shares one type and only the qualifier tells them apart.
    platformFactory<UserAccountRepository> {
        AccountContentRepository(
            accountContentApiService = get(),
            networkToDomainAccountContentListPoqResultMapper = get(
                named("networkToDomainAccountContentListPoqResultMapperName")
            )
        )
    }

    platformFactory<AccountContentApiService> {
        AccountContentApiService(
            accountContentApi = get()
        )
    }

    // One Retrofit proxy is reused by every AccountContentApiService created by the factory above.
    platformSingle<AccountContentApi> {
        get<Retrofit>().create(AccountContentApi::class.java)
    }

    // The qualifier strings are matched exactly by the get(named(...)) calls in this module. A
    // rename must change both sides, or resolution fails at runtime rather than at compile time.
    platformFactory<Mapper>(named("networkToDomainAccountContentListPoqResultMapperName")) {
        NetworkToDomainAccountContentListPoqResultMapper(
            networkToDomainAccountContentListMapper = get(
                named("networkToDomainAccountContentListMapperName")
            )
        )
    }

    platformFactory<Mapper>(named("networkToDomainAccountContentListMapperName")) {
        NetworkToDomainAccountContentListMapper(
            networkAccountContentToDomainMapper = get()
        )
    }

    platformFactory<NetworkToDomainAccountContentMapper> {
        NetworkToDomainAccountContentMapper(
            accountContentMapper = get()
        )
    }

    platformFactory<Mapper>(named("networkToDomainAccountContentTitleCustomDataMapperName")) {
        TitleCustomDataMapper()
    }

    platformFactory<Mapper>(named("networkToDomainAccountContentLinkCustomDataMapperName")) {
        LinkCustomDataMapper()
    }

    platformFactory<Mapper>(named("networkToDomainAccountContentSpaceCustomDataMapperName")) {
        SpaceCustomDataMapper()
    }

    platformFactory<Mapper>(named("networkToDomainAccountContentBannerCustomDataMapperName")) {
        BannerCustomDataMapper()
    }

    platformFactory<Mapper>(named("networkToDomainAccountContentLoginRegisterCustomDataMapperName")) {
        LoginRegisterCustomDataMapper()
    }

    platformFactory<Mapper>(named("networkToDomainAccountContentWelcomeCustomDataMapperName")) {
        WelcomeCustomDataMapper()
    }

    platformFactory<Mapper>(named("networkToDomainAccountContentLogoutCustomDataMapperName")) {
        LogoutCustomDataMapper()
    }

    // Takes seven named Mapper instances, one per custom data kind. Each name below must match a
    // registration from line 74 to line 98.
    platformFactory<AccountContentMapper> {
        AccountContentMapper(
            networkToDomainAccountContentTitleCustomDataMapper = get(
                named("networkToDomainAccountContentTitleCustomDataMapperName")
            ),
            networkToDomainAccountContentLinkCustomDataMapper = get(
                named("networkToDomainAccountContentLinkCustomDataMapperName")
            ),
            networkToDomainAccountContentSpaceCustomDataMapper = get(
                named("networkToDomainAccountContentSpaceCustomDataMapperName")
            ),
            networkToDomainAccountContentBannerCustomDataMapper = get(
                named("networkToDomainAccountContentBannerCustomDataMapperName")
            ),
            networkToDomainAccountContentLoginRegisterCustomDataMapper = get(
                named("networkToDomainAccountContentLoginRegisterCustomDataMapperName")
            ),
            networkToDomainAccountContentWelcomeCustomDataMapper = get(
                named("networkToDomainAccountContentWelcomeCustomDataMapperName")
            ),
            networkToDomainAccountContentLogoutCustomDataMapper = get(
                named("networkToDomainAccountContentLogoutCustomDataMapperName")
            )
        )
    }

    platformFactory<AccountContentFilter> {
        AccountContentFilter()
    }

    // The throwable mapper comes from the "poqNetworkThrowableToLoginErrorMapperName" qualifier,
    // not from a generic error mapper. The migrate user name carries "MapperMapper" twice and must
    // stay as registered at line 191.
    platformFactory<AccountsRepository> {
        AccountRepository(
            accountApi = get(),
            networkThrowableToPoqErrorMapper = get(
                named("poqNetworkThrowableToLoginErrorMapperName")
            ),
            createProfileRequestMapper = get(),
            domainToNetworkCredentialsMapper = get(named("domainToNetworkCredentialsMapperName")),
            domainToNetworkRefreshTokenRequestMapper = get(
                named("domainToNetworkRefreshTokenRequestMapper")
            ),
            networkToDomainAuthenticationResultMapper = get(),
            domainToNetworkMigrateUserMapper = get(named("domainToNetworkMigrateUserMapperMapperName"))
        )
    }

    platformFactory<AccountApiService> {
        AccountApiService(
            accountApi = get(),
            networkResultToPoqResultLoginMapper = get(
                named("networkResultToPoqResultLoginMapperName")
            )
        )
    }

    // Registered as a ResultTransformer rather than a Mapper, so its qualifier lives in a separate
    // key space from the Mapper names that use the same string pattern.
    platformFactory<ResultTransformer>(named("networkResultToPoqResultLoginMapperName")) {
        LoginErrorMapper(
            ressources = get()
        )
    }

    platformFactory<Mapper>(named("poqNetworkThrowableToLoginErrorMapperName")) {
        ThrowableMapper()
    }

    // Under the unqualified key this is a single, so every AccountRepository and AccountApiService
    // shares one proxy. The "Platform" key built by platformSingle is a factory, so each lookup
    // there calls Retrofit.create again.
    platformSingle<AccountApi> {
        get<Retrofit>().create(AccountApi::class.java)
    }

    platformFactory<AuthenticationResultMapper> {
        AuthenticationResultMapper()
    }

    platformFactory<Mapper>(named("domainToNetworkCredentialsMapperName")) {
        NetworkCredentialsMapper(
            customDataMapper = get(named("domainToNetworkCredentialsCustomDataMapperName"))
        )
    }

    platformFactory<Mapper>(named("domainToNetworkCredentialsCustomDataMapperName")) {
        MapMapper(
            mapperBuilder = get()
        )
    }

    // Its qualifier has no "Name" suffix, unlike the others, and the lookup at line 141 uses the
    // same exact string.
    platformFactory<Mapper>(named("domainToNetworkRefreshTokenRequestMapper")) {
        RefreshTokenRequestMapper()
    }

    platformFactory<Mapper>(named("domainToNetworkMigrateUserMapperMapperName")) {
        MigrateUserMapper()
    }

    platformFactory<UserAuthenticationMapper> {
        UserAuthenticationMapper()
    }

    platformFactory<AuthenticatedUserMapper> {
        AuthenticatedUserMapper()
    }

    // The custom data half of a profile goes through ObjectToMapMapper, registered at line 209.
    platformFactory<Mapper>(named("domainToNetworkProfileMapperName")) {
        ProfileMapper(
            customApiProfileMapper = get(named("domainToNetworkProfileCustomDataMapperName"))
        )
    }

    platformFactory<Mapper>(named("domainToNetworkProfileCustomDataMapperName")) {
        ObjectToMapMapper(
            objectToMap = get()
        )
    }

    // Create profile custom data uses GenericMapper. Credential custom data uses MapMapper at line
    // 181.
    platformFactory<Mapper>(named("domainToNetworkCreateProfileRequestCustomDataMapperName")) {
        GenericMapper(
            mapperBuilder = get()
        )
    }

    platformFactory<CreateProfileRequestMapper> {
        CreateProfileRequestMapper(
            customDataMapper = get(named("domainToNetworkCreateProfileRequestCustomDataMapperName"))
        )
    }

    platformFactory<Mapper>(named("networkToDomainProfileCustomDataMapperName")) {
        NetworkToDomainProfileCustomDataMapper()
    }

    platformFactory<AuthenticatedResultMapper> {
        AuthenticatedResultMapper()
    }

    // The create profile request mapper resolves by type, so this repository and AccountRepository
    // each get their own new instance.
    platformFactory<ProfileRepository> {
        ProfileRepositoryImpl(
            profileApiService = get(),
            networkToDomainProfilePoqResultMapper = get(
                named("networkToDomainProfilePoqResultMapperName")
            ),
            domainToNetworkProfileMapper = get(named("domainToNetworkProfileMapperName")),
            createProfileRequestMapper = get()
        )
    }

    platformFactory<ProfileApiService> {
        ProfileApiService(
            profileApi = get()
        )
    }

    // Shared proxy, the same as the other API interfaces. ProfileApiService is still rebuilt on
    // every injection.
    platformSingle<ProfileApi> {
        get<Retrofit>().create(ProfileApi::class.java)
    }

    platformFactory<Mapper>(named("networkToDomainProfilePoqResultMapperName")) {
        ProfileResultMapper(
            networkToDomainProfileMapper = get(named("networkToDomainProfileMapperName"))
        )
    }

    // Feeds ProfileResultMapper at line 256. Its custom data mapper is the one registered at line
    // 227.
    platformFactory<Mapper>(named("networkToDomainProfileMapperName")) {
        NetworkToDomainProfileMapper(
            customDataMapper = get(named("networkToDomainProfileCustomDataMapperName"))
        )
    }

    // AccountNetworkClient takes the AccountsRepository built at line 132. That repository
    // resolves through the factory chain above on every request, so this single holds one
    // repository instance for its whole lifetime.
    platformSingle<okhttp3.b> {
        AccountNetworkClient(
            accountsRepository = get()
        )
    }

    factory(definition = NetworkAccountMapperFactory)
    factory(definition = NetworkAccountMapperSupplier)
    factory(definition = NetworkAccountMapperProvider)
    factory(definition = NetworkAccountMapperBuilder)
}

/**
 * Builds the qualifier of the additional "Platform" registration: the given qualifier's
 * value (or nothing), then "Platform", then the registered type's class name.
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
