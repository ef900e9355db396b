/*
 * Builds one Koin module that wires account editing from the Retrofit client, through the account
 * API service and repository, up to the profile-update and profile-save use cases. Retrofit feeds
 * HotTopicAccountApi, which AccountApiServiceImpl wraps with request and response mappers;
 * AccountRepository then sits on that service, and UpdateAccountProfile on the repository and a
 * ProfileSaver. The API, service and repository are singles, shared once created, while mappers
 * and use cases are factories that give a new instance on every request. Retrofit,
 * SharedPreferences, GetUser, SaveUser and the other types not declared here resolve from modules
 * loaded alongside this one.
 */
package com.obvador.app.client.di.modules.editaccount

import android.content.SharedPreferences
import com.obvador.app.client.data.network.api.account.apis.HotTopicAccountApi
import com.obvador.app.client.data.network.apiservice.account.AccountApiServiceImpl
import com.obvador.app.client.data.network.mapper.AccountProfileMapper
import com.obvador.app.client.data.network.mapper.DateParser
import com.obvador.app.client.data.network.mapper.EpochMillisDateParser
import com.obvador.app.client.data.network.mapper.DateToNetworkStringMapper
import com.obvador.app.client.data.network.mapper.HotTopicNetworkAccountRequestMapper
import com.obvador.app.client.data.network.mapper.HotTopicNetworkEpsilonDataMapper
import com.obvador.app.client.data.preferences.AccountPreferences
import com.obvador.app.client.data.repository.account.AccountRepository
import com.obvador.app.client.domain.EmailWriter
import com.obvador.app.client.domain.IdentifierProvider
import com.obvador.app.client.domain.LastUsedEmailStore
import com.obvador.app.client.domain.LoyaltySaver
import com.obvador.app.client.domain.ProfileIdProvider
import com.obvador.app.client.domain.ProfileUserIdProvider
import com.obvador.app.client.domain.SaveProfileUseCase
import com.obvador.app.client.domain.UpdateAccountProfile
import com.obvador.app.client.view.mapper.DateFormatter
import com.obvador.app.platform.data.network.apiservice.AccountApiService
import com.obvador.app.platform.data.network.mapper.LoginRequestMapper
import com.obvador.app.platform.data.repository.RepositoryNetwork
import com.obvador.app.platform.domain.interactor.account.ProfileSaver
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.domain.repository.CountryConfigRepository
import com.obvador.platform.user.data.datasource.local.localstorage.UserStorage
import com.obvador.platform.user.domain.interactor.SaveUser
import com.obvador.platform.user.domain.interactor.GetUser
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Built once when the file's top-level properties are initialized, so every call to
 * getEditAccountModule returns this same Module object.
 */
private val editAccountModule =
    module {

        // The Retrofit proxy is created lazily on first request and then reused by every later
        // lookup.
        single<HotTopicAccountApi> {
            val retrofit = get<Retrofit>()
            createHotTopicAccountApi(retrofit)
        }

        // Takes AccountApiServiceImpl by its concrete type; because the AccountApiService binding
        // below returns that same single, both names share one instance.
        single<AccountRepository> {
            AccountRepository(
                countryConfigRepository = get<CountryConfigRepository>(),
                hotTopicAccountApiService = get<AccountApiServiceImpl>(),
                repositoryNetwork = get<RepositoryNetwork>(),
                customAccountStorage = get<AccountPreferences>()
            )
        }
        // The delegate's qualifier is "Platform" joined to the fully qualified name of
        // AccountApiService, so it must match the registering definition's qualifier exactly. Koin
        // fails at resolution if no definition is found under that qualifier.
        single<AccountApiServiceImpl> {
            AccountApiServiceImpl(
                delegate = get(named("Platform" + AccountApiService::class.java.name)),
                api = get<HotTopicAccountApi>(),
                domainToNetworkAccountMapper = get<HotTopicNetworkAccountRequestMapper>(),
                networkToDomainProfileMapper = get<AccountProfileMapper>(),
                networkToDomainEpsilonDataMapper = get<HotTopicNetworkEpsilonDataMapper>(),
                networkToDomainAddressValidationDataMapper = get(named("NetworkToDomainAddressValidationDataMapperName")),
                domainToNetworkLoginRequestMapper = get<LoginRequestMapper>()
            )
        }
        // Alias only: lookups by the AccountApiService interface return the existing single rather
        // than building a second service.
        single<AccountApiService> {
            get<AccountApiServiceImpl>()
        }
        // The untyped get() takes its type from the matching constructor parameter.
        factory<HotTopicNetworkAccountRequestMapper> {
            HotTopicNetworkAccountRequestMapper(
                get<DateToNetworkStringMapper>(),
                get(),
                get<UserStorage>(),
                get<CurrentCountryConfigProvider>()
            )
        }
        // These stateless helpers are factories, so each injection gets a new object.
        factory<DateFormatter> {
            DateFormatter()
        }
        factory<DateToNetworkStringMapper> {
            DateToNetworkStringMapper()
        }
        factory<DateParser> {
            DateParser()
        }
        factory<EpochMillisDateParser> {
            EpochMillisDateParser()
        }
        factory<AccountProfileMapper> {
            AccountProfileMapper(
                get(),
                get<DateParser>()
            )
        }
        factory<HotTopicNetworkEpsilonDataMapper> {
            HotTopicNetworkEpsilonDataMapper()
        }
        // A factory, so every lookup builds a fresh use case together with a fresh
        // SaveProfileUseCase for its ProfileSaver.
        factory<UpdateAccountProfile> {
            UpdateAccountProfile(
                get<AccountRepository>(),
                get<ProfileSaver>(),
                get(),
                get<ProfileIdProvider>()
            )
        }
        // The two untyped get() calls resolve by the types of the constructor parameters in those
        // positions.
        factory<ProfileSaver> {
            SaveProfileUseCase(
                get(),
                get<GetUser>(),
                get<SaveUser>(),
                get(),
                get<LoyaltySaver>(),
                get<EmailWriter>()
            )
        }
        // IdentifierProvider and EmailWriter both resolve through the LastUsedEmailStore factory,
        // so each lookup gets its own store instance.
        factory<IdentifierProvider> {
            get<LastUsedEmailStore>()
        }
        factory<EmailWriter> {
            get<LastUsedEmailStore>()
        }
        factory<LastUsedEmailStore> {
            LastUsedEmailStore(sharedPreferences = get<SharedPreferences>())
        }
        // Profile ids come from ProfileUserIdProvider, which reads the current user through
        // GetUser.
        factory<ProfileIdProvider> {
            ProfileUserIdProvider(userInteractor = get<GetUser>())
        }
    }

/** The Koin module of the edit-account screen; EditAccountModule.getEditAccountModule() hands it out. */
fun getEditAccountModule(): Module = editAccountModule

/**
 * Retrofit.create returns a runtime proxy whose methods are driven by the interface's Retrofit
 * annotations.
 */
private fun createHotTopicAccountApi(retrofit: Retrofit): HotTopicAccountApi {
    return retrofit.create(HotTopicAccountApi::class.java)
}
