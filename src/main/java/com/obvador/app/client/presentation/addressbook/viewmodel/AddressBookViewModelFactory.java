/*
 * Builds AddressFormViewModelImpl instances for Dagger from ten providers: an error holder, an
 * address repository interface, a view-model-to-address mapper, navigation, analytics, a
 * Formatter, a String, an EpsilonSource, a form mapper and an address validator. The constructor
 * and create() keep the providers unresolved; get() resolves each once and hands the values by
 * position to newInstance(), which calls the view model constructor. Unlike the edit factory, the
 * repository here is the AddressBookRepository interface and no Address is injected. Several field
 * names do not match their generic types; the type fixes the argument slot.
 */
package com.obvador.app.client.presentation.addressbook.viewmodel;

import com.obvador.app.client.domain.EpsilonSource;
import com.obvador.app.client.presentation.addressbook.mapper.AddressBookFormMapper;
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics;
import com.obvador.app.platform.domain.repository.AddressBookRepository;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.addressBook.mapper.ViewModelToAddressMapper;
import com.obvador.app.platform.presentation.addressBook.validator.AddressValidator;
import com.obvador.app.platform.util.Formatter;

import javax.inject.Provider;

public final class AddressBookViewModelFactory implements dagger.internal.Factory<AddressFormViewModelImpl> {
    private final Provider<AddressErrorHolder> addressBookViewModel;

    private final Provider<AddressBookRepository> addressRepository;

    private final Provider<ViewModelToAddressMapper> addressMapper;

    private final Provider<Navigator> navigator;

    private final Provider<MyAccountAnalytics> analytics;

    /**
     * Holds the Formatter provider, which fills the sixth argument.
     */
    private final Provider<Formatter> schedulers;

    /**
     * Holds the String provider, seventh argument, between the Formatter and the EpsilonSource.
     */
    private final Provider<String> countryCode;

    /**
     * Holds the EpsilonSource provider, which fills the eighth argument.
     */
    private final Provider<EpsilonSource> stringProvider;

    private final Provider<AddressBookFormMapper> addressViewMapper;

    private final Provider<AddressValidator> addressValidator;

    /**
     * Only assigns the ten providers; nothing is resolved or null-checked here.
     */
    public AddressBookViewModelFactory(Provider<AddressErrorHolder> provider, Provider<AddressBookRepository> provider2, Provider<ViewModelToAddressMapper> provider3, Provider<Navigator> provider4, Provider<MyAccountAnalytics> provider5, Provider<Formatter> provider6, Provider<String> provider7, Provider<EpsilonSource> provider8, Provider<AddressBookFormMapper> provider9, Provider<AddressValidator> provider10) {
        this.addressBookViewModel = provider;
        this.addressRepository = provider2;
        this.addressMapper = provider3;
        this.navigator = provider4;
        this.analytics = provider5;
        this.schedulers = provider6;
        this.countryCode = provider7;
        this.stringProvider = provider8;
        this.addressViewMapper = provider9;
        this.addressValidator = provider10;
    }

    public static AddressBookViewModelFactory create(Provider<AddressErrorHolder> provider, Provider<AddressBookRepository> provider2, Provider<ViewModelToAddressMapper> provider3, Provider<Navigator> provider4, Provider<MyAccountAnalytics> provider5, Provider<Formatter> provider6, Provider<String> provider7, Provider<EpsilonSource> provider8, Provider<AddressBookFormMapper> provider9, Provider<AddressValidator> provider10) {
        return new AddressBookViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Lets callers build the view model from ready objects; parameter order mirrors the
     * AddressFormViewModelImpl constructor.
     */
    public static AddressFormViewModelImpl newInstance(AddressErrorHolder addressErrorHolder, AddressBookRepository addressBookRepository, ViewModelToAddressMapper viewModelToAddressMapper, Navigator navigator, MyAccountAnalytics myAccountAnalytics, Formatter formatter, String str, EpsilonSource epsilonSource, AddressBookFormMapper addressBookFormMapper, AddressValidator addressValidator) {
        return new AddressFormViewModelImpl(addressErrorHolder, addressBookRepository, viewModelToAddressMapper, navigator, myAccountAnalytics, formatter, str, epsilonSource, addressBookFormMapper, addressValidator);
    }

    @Override // javax.inject.Provider
    public AddressFormViewModelImpl get() {
        // Each call resolves all ten providers, left to right, and returns a new view model.
        return newInstance(this.addressBookViewModel.get(), this.addressRepository.get(), this.addressMapper.get(), this.navigator.get(), this.analytics.get(), this.schedulers.get(), this.countryCode.get(), this.stringProvider.get(), this.addressViewMapper.get(), this.addressValidator.get());
    }
}
