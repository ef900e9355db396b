/*
 * Koin definitions that assemble the first registration step: the step-1 view model receives an
 * account form view model, a form validator and an account creator, and each of these is built
 * from the other definitions in this module. The creator leads to a repository that combines a
 * lookup service, a qualified mapper and RepositoryNetwork; the service wraps a Retrofit-created
 * API. The Retrofit API is the only singleton, so every other definition gives each caller a fresh
 * instance. Retrofit, the configuration storages, InputValidator, the named Int limits and
 * AppConfig must already be resolvable in the Koin graph.
 */
package com.obvador.app.client.di.modules.register

import org.koin.core.module.Module

import com.obvador.app.client.data.models.HotTopicNetworkAccountLookup
import com.obvador.app.client.data.network.api.register.apis.HotTopicAccountLookupApi
import com.obvador.app.client.data.network.apiservice.register.AccountLookupApiService
import com.obvador.app.client.data.network.mapper.HotTopicNetworkAccountLookupMapper
import com.obvador.app.client.data.repository.register.RegistrationRepository
import com.obvador.app.client.data.repository.register.RegistrationRepositoryImpl
import com.obvador.app.client.domain.AccountCreator
import com.obvador.app.client.domain.RegisterRequestHandler
import com.obvador.app.client.domain.models.HotTopicAccountLookup
import com.obvador.app.client.presentation.register.step1.RegisterStep1ViewModel
import com.obvador.app.client.presentation.register.step1.HotTopicRegisterAccountStep1ViewModel
import com.obvador.app.client.presentation.register.step1.validator.AccountFormValidator
import com.obvador.app.client.presentation.register.step1.validator.DefaultAccountFormValidator
import com.obvador.app.client.presentation.validation.userInfo.FirstNameValidatorImpl
import com.obvador.app.client.presentation.validation.userInfo.LastNameValidatorImpl
import com.obvador.app.client.view.account.AccountFormViewModel
import com.obvador.app.client.view.account.DelegatingAccountViewModel
import com.obvador.app.platform.data.repository.RepositoryNetwork
import com.obvador.app.platform.data.storage.CloudConfigStorage
import com.obvador.app.platform.domain.format.AddressBookFormatSource
import com.obvador.app.platform.domain.format.PhoneFormatter
import com.obvador.app.platform.domain.repository.CountryConfigRepository
import com.obvador.app.platform.domain.validator.InputValidator
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.presentation.validation.phone.PhoneValidatorProvider
import com.obvador.app.platform.presentation.validation.userInfo.EmailValidator
import com.obvador.app.platform.presentation.validation.userInfo.EmailValidatorImpl
import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidator
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidator
import com.obvador.app.platform.view.account.AccountValidator
import com.obvador.app.platform.view.account.MyAccountFormValidator
import com.obvador.app.platform.view.account.MyAccountViewModel
import com.obvador.app.platform.view.account.MyAccountViewModelImpl
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit

/**
 * The qualifier name of the network to domain account lookup mapper.
 */
val networkToDomainAccountLookupMapperName = HotTopicNetworkAccountLookupMapper::class.java.name

/**
 * The register Koin module.
 */
private val registerModule = module {

    /**
     * The view model for the account form.
     */
    factory<MyAccountViewModel> {
        // Its PhoneFormatter is bound to AddressBookFormatSource in this module, so this view
        // model always formats phones through that source.
        MyAccountViewModelImpl(
            get<PhoneFormatter>(),
            get<CloudConfigStorage>()
        )
    }

    /**
     * The view model for the account form.
     */
    factory<AccountFormViewModel> {
        // Both this definition and the delegate are factories, so each AccountFormViewModel wraps
        // its own MyAccountViewModel rather than a shared one.
        DelegatingAccountViewModel(
            get<MyAccountViewModel>()
        )
    }

    /**
     * The address book format source.
     */
    factory<PhoneFormatter> {
        // Each PhoneFormatter lookup creates a new AddressBookFormatSource.
        AddressBookFormatSource()
    }

    // As a factory, each step-1 view model gets its own handler and, through it, its own
    // repository instance.
    factory<AccountCreator> {
        // AccountCreator is bound to RegisterRequestHandler, which HotTopicRegisterAccountStep1ViewModel
        // receives as its third argument.
        RegisterRequestHandler(
            get<RegistrationRepository>()
        )
    }

    factory<RegistrationRepository> {
        // The repository gets the lookup service, the qualified mapper and RepositoryNetwork, so
        // every one of them must be resolvable for a RegistrationRepository to build.
        RegistrationRepositoryImpl(
            get<AccountLookupApiService>(),
            get<Mapper<HotTopicAccountLookup, HotTopicNetworkAccountLookup>>(
                named(networkToDomainAccountLookupMapperName)
            ),
            get<RepositoryNetwork>()
        )
    }

    // The named qualifier must match the one used in the RegistrationRepository lookup exactly;
    // an unqualified get of this Mapper type would not find this definition.
    factory<Mapper<HotTopicAccountLookup, HotTopicNetworkAccountLookup>>(
        named(networkToDomainAccountLookupMapperName)
    ) {
        // A new mapper is built for each repository that resolves this qualified definition.
        HotTopicNetworkAccountLookupMapper()
    }

    factory<AccountLookupApiService> {
        // A new service is created on each lookup, but every service shares the single
        // HotTopicAccountLookupApi defined below.
        AccountLookupApiService(
            get<CountryConfigRepository>(),
            get<HotTopicAccountLookupApi>()
        )
    }

    // Declared single so the Retrofit proxy is created once, on first request, and reused by every
    // AccountLookupApiService.
    single<HotTopicAccountLookupApi> {
        get<Retrofit>()
            .create(HotTopicAccountLookupApi::class.java)
    }

    /**
     * The [AccountFormValidator].
     */
    factory<AccountFormValidator> {
        // Email checks and the remaining account-field checks are held by separate validators, and
        // both are handed to this one form validator.
        DefaultAccountFormValidator(
            get<EmailValidator>(),
            get<AccountValidator>()
        )
    }

    /**
     * The [EmailValidator].
     */
    factory<EmailValidator> {
        // The length limit is the Int registered under the qualifier "emailMaxLimitName"; if no
        // such definition exists, Koin fails when this validator is created.
        EmailValidatorImpl(
            get<InputValidator>(),
            get<Int>(named("emailMaxLimitName"))
        )
    }

    /**
     * The [AccountValidator]; the app config comes from the global Koin instance.
     */
    factory<AccountValidator> {
        // AppConfig is read through KoinJavaComponent rather than this definition's own scope, so
        // a global Koin instance must be started before any AccountValidator is created.
        MyAccountFormValidator(
            get<FirstNameValidator>(),
            get<LastNameValidator>(),
            get<PhoneValidatorProvider>(),
            KoinJavaComponent.get<AppConfig>(AppConfig::class.java)
        )
    }

    /**
     * The [FirstNameValidator].
     */
    factory<FirstNameValidator> {
        // Uses the same InputValidator type as the email validator, with its limit taken from the
        // Int qualified as "firstNameMaxLimitName".
        FirstNameValidatorImpl(
            get<InputValidator>(),
            get<Int>(named("firstNameMaxLimitName"))
        )
    }

    /**
     * The [LastNameValidator].
     */
    factory<LastNameValidator> {
        // Limit comes from the Int qualified as "lastNameMaxLimitName"; a missing qualifier makes
        // creation fail.
        LastNameValidatorImpl(
            get<InputValidator>(),
            get<Int>(named("lastNameMaxLimitName"))
        )
    }

    /**
     * The [RegisterStep1ViewModel].
     */
    factory<RegisterStep1ViewModel> {
        // Resolving this view model builds the whole graph above, starting with the form view
        // model, then the validator, then the creator.
        HotTopicRegisterAccountStep1ViewModel(
            get<AccountFormViewModel>(),
            get<AccountFormValidator>(),
            get<AccountCreator>()
        )
    }
}

/**
 * Gives outside callers access to the private module so they can load it into Koin.
 */
object RegisterModule {
    /**
     * Returns the same module instance on every call.
     */
    fun getModule(): Module = registerModule
}
