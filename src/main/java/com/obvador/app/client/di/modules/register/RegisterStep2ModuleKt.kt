/*
 * Declares the Koin dependency graph for the second registration step: validators for date of
 * birth, password, terms and address fields, mappers between presentation, domain and network
 * address shapes, the account use cases, and the address-book repository with its network service
 * and Retrofit API. Each definition builds its object from constructor arguments that get()
 * resolves by parameter type when that object is requested, so the order of definitions does not
 * matter. Factory bindings give each request a new instance, while single bindings share one
 * instance for the life of the Koin container. RegisterModules hands the private module to whoever
 * loads it.
 */
package com.obvador.app.client.di.modules.register

import org.koin.core.module.Module

import com.obvador.app.client.data.network.api.addressbook.apis.HotTopicAddressBookApi
import com.obvador.app.client.data.network.apiservice.addressbook.AddressBookNetworkService
import com.obvador.app.client.data.network.mapper.DomainToNetworkEpsilonAddressMapper
import com.obvador.app.client.data.network.mapper.HotTopicNetworkAddressMapper
import com.obvador.app.client.data.repository.addressbook.AddressBookRepositoryImpl
import com.obvador.app.client.data.repository.register.RegisterRepository
import com.obvador.app.client.data.repository.register.ResourceLegalLinks
import com.obvador.app.client.domain.AccountDetailsUseCase
import com.obvador.app.client.domain.AccountProfileUseCase
import com.obvador.app.client.domain.AddAddressUseCase
import com.obvador.app.client.domain.CreateAccountUseCase
import com.obvador.app.client.domain.CreateAccountRequestUseCase
import com.obvador.app.client.domain.CreateEpsilonUseCase
import com.obvador.app.client.domain.CreateAccountEpsilon
import com.obvador.app.client.domain.EpsilonSource
import com.obvador.app.client.domain.UpdateAccountEpsilon
import com.obvador.app.client.presentation.addressbook.validator.AddressValidator
import com.obvador.app.client.presentation.addressbook.validator.ZipCodeValidator
import com.obvador.app.client.presentation.addressbook.validator.ZipCodeValidatorImpl
import com.obvador.app.client.presentation.register.mapper.EpsilonAddressMapper
import com.obvador.app.client.presentation.register.mapper.EpsilonDataMapper
import com.obvador.app.client.presentation.register.mapper.Iso2ToIso3Mapper
import com.obvador.app.client.presentation.register.mapper.RegisterAccountDataMapper
import com.obvador.app.client.presentation.register.mapper.RegisterAccountRequestMapper
import com.obvador.app.client.presentation.register.mapper.RegisterAddressRequestMapper
import com.obvador.app.client.presentation.register.step2.validator.DobValidator
import com.obvador.app.client.presentation.register.step2.validator.DobValidatorImpl
import com.obvador.app.client.presentation.register.step2.validator.FormValidator
import com.obvador.app.client.presentation.register.step2.validator.FormValidatorImpl
import com.obvador.app.client.presentation.register.step2.validator.PasswordValidatorImpl
import com.obvador.app.client.presentation.register.step2.validator.RegisterFormValidator
import com.obvador.app.client.presentation.register.step2.validator.RegisterFormValidatorContract
import com.obvador.app.client.presentation.register.step2.validator.TermsCheckedValidator
import com.obvador.app.client.presentation.register.step2.validator.TermsCheckedValidatorImpl
import com.obvador.app.client.presentation.validation.userInfo.AddressLine1ValidatorImpl
import com.obvador.app.client.presentation.validation.userInfo.AddressLine2ValidatorImpl
import com.obvador.app.client.presentation.validation.userInfo.CityValidatorImpl
import com.obvador.app.platform.domain.format.AddressBookNumberFormatSource
import com.obvador.app.platform.presentation.addressBook.validator.AddressFieldValidator
import com.obvador.app.platform.presentation.addressBook.validator.AddressLine2Validator
import com.obvador.app.platform.presentation.addressBook.validator.CityValidator
import com.obvador.app.platform.presentation.addressBook.validator.CountryValidator
import com.obvador.app.platform.presentation.addressBook.validator.CountryValidatorImpl
import com.obvador.app.platform.presentation.addressBook.validator.PostalValidatorImpl
import com.obvador.app.platform.presentation.addressBook.validator.StreetValidator
import com.obvador.app.platform.presentation.addressBook.validator.AddressValidator as PlatformAddressValidator
import com.obvador.app.platform.presentation.validation.userInfo.PasswordValidator
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Every get() below must find a definition of the requested type in the loaded modules, otherwise
 * Koin fails when the enclosing object is resolved, not when the module is loaded.
 */
private val registerModule = module {
    // Combines the four step-2 checks and is bound to the contract type, so a request for
    // RegisterFormValidator itself would not match this definition.
    factory<RegisterFormValidatorContract> {
        RegisterFormValidator(
            dobValidator = get(),
            passwordValidator = get(),
            termsAndConditionsCheckedValidator = get(),
            addAddressValidator = get()
        )
    }

    // FormValidatorImpl gets its own DobValidator instance, separate from the one
    // RegisterFormValidator receives, because factory definitions never share instances.
    factory<FormValidator> {
        FormValidatorImpl(dobValidator = get())
    }

    factory<DobValidator> {
        DobValidatorImpl()
    }

    // ResourceLegalLinks needs a context resolved from the graph, so this binding can only be
    // built where one is available.
    factory<RegisterRepository> {
        ResourceLegalLinks(context = get())
    }

    factory<PasswordValidator> {
        PasswordValidatorImpl(fieldValidator = get())
    }

    factory<TermsCheckedValidator> {
        TermsCheckedValidatorImpl()
    }

    // The class built here is the imported register-side AddressValidator, registered under the
    // platform interface aliased PlatformAddressValidator. The two names differ only by package,
    // so callers must ask for the platform type. Its eight field validators come from the bindings
    // that follow.
    factory<PlatformAddressValidator> {
        AddressValidator(
            firstNameValidator = get(),
            lastNameValidator = get(),
            address1Validator = get(),
            address2Validator = get(),
            cityValidator = get(),
            zipCodeValidator = get(),
            stateValidator = get(),
            countryValidator = get()
        )
    }

    // The register package's implementations stand behind the platform validator interfaces, so
    // anything resolving StreetValidator, AddressLine2Validator or CityValidator from this module
    // gets these classes.
    factory<StreetValidator> {
        AddressLine1ValidatorImpl()
    }

    factory<AddressLine2Validator> {
        AddressLine2ValidatorImpl()
    }

    factory<CityValidator> {
        CityValidatorImpl()
    }

    // The formatter is constructed inline rather than through get(), so no other binding can
    // replace it, and each ZipCodeValidatorImpl gets a fresh one.
    factory<ZipCodeValidator> {
        ZipCodeValidatorImpl(
            zipCodeFormatter = AddressBookNumberFormatSource()
        )
    }

    factory<AddressFieldValidator> {
        PostalValidatorImpl()
    }

    factory<CountryValidator> {
        CountryValidatorImpl()
    }

    factory<DomainToNetworkEpsilonAddressMapper> {
        DomainToNetworkEpsilonAddressMapper()
    }

    factory<RegisterAccountDataMapper> {
        RegisterAccountDataMapper()
    }

    // Both request mappers receive epsilonAddressMapper by type from whichever binding matches
    // that parameter type, a new instance each time.
    factory<RegisterAccountRequestMapper> {
        RegisterAccountRequestMapper(epsilonAddressMapper = get())
    }

    factory<RegisterAddressRequestMapper> {
        RegisterAddressRequestMapper(epsilonAddressMapper = get())
    }

    // the address check that step 2 runs before the account is created
    factory<EpsilonSource> {
        CreateAccountEpsilon(accountRepository = get())
    }

    // EpsilonAddressMapper receives the Iso2ToIso3Mapper defined next, a fresh one per mapper.
    factory<EpsilonAddressMapper> {
        EpsilonAddressMapper(iso2ToIso3CountryCodeMapper = get())
    }

    factory<Iso2ToIso3Mapper> {
        Iso2ToIso3Mapper()
    }

    factory<EpsilonDataMapper> {
        EpsilonDataMapper()
    }

    // Assembles the create flow from six dependencies, including the EpsilonDataMapper above.
    // Because all of them are factories, each resolution builds new use cases and mappers down the
    // whole chain.
    factory<CreateAccountUseCase> {
        CreateAccountUseCase(
            createEpsilon = get(),
            createAccount = get(),
            addAddress = get(),
            saveAccountDetailsUseCase = get(),
            getAccountDetails = get(),
            epsilonDataMapper = get()
        )
    }

    // Shares createAccountRequestUseCase, addAddressUseCase, profileSaver and accountDetailsUseCase with
    // CreateAccountUseCase, but uses UpdateAccountEpsilon and takes no EpsilonDataMapper.
    factory<AccountProfileUseCase> {
        AccountProfileUseCase(
            updateEpsilon = get(),
            createAccount = get(),
            addAddress = get(),
            saveAccountDetailsUseCase = get(),
            getAccountDetails = get()
        )
    }

    // getPoqUserId is resolved from elsewhere in the graph; this use case and
    // AccountDetailsUseCase both take it alongside the account repository.
    factory<CreateAccountRequestUseCase> {
        CreateAccountRequestUseCase(
            accountRepository = get(),
            getPoqUserId = get()
        )
    }

    factory<AccountDetailsUseCase> {
        AccountDetailsUseCase(
            accountRepository = get(),
            saveLoyaltyData = get(),
            getPoqUserId = get()
        )
    }

    factory<CreateEpsilonUseCase> {
        CreateEpsilonUseCase(
            accountRepository = get()
        )
    }

    factory<UpdateAccountEpsilon> {
        UpdateAccountEpsilon(
            accountRepository = get()
        )
    }

    factory<AddAddressUseCase> {
        AddAddressUseCase(
            addressBookRepository = get()
        )
    }

    // Registered under its concrete class, so only requests for AddressBookRepositoryImpl resolve
    // here. As a single, it is built once and reused.
    single<AddressBookRepositoryImpl> {
        AddressBookRepositoryImpl(
            addressBookApiService = get(),
            repositoryNetwork = get()
        )
    }

    // One shared network service, built from the address-book API, country configuration, user id
    // lookup and network-to-domain mapper found in the graph.
    single<AddressBookNetworkService> {
        AddressBookNetworkService(
            addressBookApi = get(),
            countryConfigRepository = get(),
            getPoqUserId = get(),
            networkToDomainAddressBookMapper = get()
        )
    }

    single<HotTopicNetworkAddressMapper> {
        HotTopicNetworkAddressMapper(countryStorage = get())
    }

    // Retrofit's create builds a proxy implementing the annotated interface. The single keeps that
    // proxy, and the Retrofit instance is looked up only on first request.
    single<HotTopicAddressBookApi> {
        get<Retrofit>().create(HotTopicAddressBookApi::class.java)
    }
}

/**
 * Returns the same module object on every call.
 */
object RegisterModules {
    fun getRegisterModule(): Module = registerModule
}
