/*
 * Builds EditAddressViewModel instances for Dagger from thirteen providers: the address being
 * edited, its error holder, a concrete repository, navigation, an update mapper, a validator,
 * analytics, phone and address formatters, a ProfileIdProvider, an EpsilonSource, a form mapper
 * and a String. Construction stores the providers only; get() resolves all of them, in field
 * order, and forwards them by position through newInstance() to the view model constructor. Most
 * field names do not describe their generic types, so the type, not the name, decides which
 * argument slot a field fills.
 */
package com.obvador.app.client.presentation.addressbook.viewmodel;

import com.obvador.app.client.data.repository.addressbook.AddressBookRepositoryImpl;
import com.obvador.app.client.domain.EpsilonSource;
import com.obvador.app.client.domain.ProfileIdProvider;
import com.obvador.app.client.presentation.addressbook.mapper.AddressBookFormMapper;
import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics;
import com.obvador.app.platform.domain.format.AddressFormatter;
import com.obvador.app.platform.domain.format.PhoneFormatter;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressUpdateMapper;
import com.obvador.app.platform.presentation.addressBook.validator.AddressValidator;

import javax.inject.Provider;

public final class AddressBookEditViewModelFactory implements dagger.internal.Factory<EditAddressViewModel> {
    /**
     * Holds the AddressErrorHolder provider, which fills the first constructor argument.
     */
    private final Provider<AddressErrorHolder> addressBookViewModel;

    /**
     * Provides the Address passed to the view model as the second argument.
     */
    private final Provider<Address> addressModel;

    private final Provider<AddressBookRepositoryImpl> addressRepository;

    private final Provider<Navigator> navigator;

    private final Provider<AddressUpdateMapper> addressMapper;

    private final Provider<AddressValidator> addressValidator;

    private final Provider<MyAccountAnalytics> analytics;

    private final Provider<PhoneFormatter> formatter;

    private final Provider<AddressFormatter> countryFormatter;

    /**
     * Holds the ProfileIdProvider provider, which fills the tenth argument.
     */
    private final Provider<ProfileIdProvider> countryConfig;

    /**
     * Holds the EpsilonSource provider, which fills the eleventh argument.
     */
    private final Provider<EpsilonSource> schedulers;

    private final Provider<AddressBookFormMapper> addressViewMapper;

    /**
     * Supplies the String passed as the thirteenth and last argument.
     */
    private final Provider<String> stringProvider;

    /**
     * Stores the thirteen providers without calling them, so no dependency is created until get().
     */
    public AddressBookEditViewModelFactory(Provider<AddressErrorHolder> provider, Provider<Address> provider2, Provider<AddressBookRepositoryImpl> provider3, Provider<Navigator> provider4, Provider<AddressUpdateMapper> provider5, Provider<AddressValidator> provider6, Provider<MyAccountAnalytics> provider7, Provider<PhoneFormatter> provider8, Provider<AddressFormatter> provider9, Provider<ProfileIdProvider> provider10, Provider<EpsilonSource> provider11, Provider<AddressBookFormMapper> provider12, Provider<String> provider13) {
        this.addressBookViewModel = provider;
        this.addressModel = provider2;
        this.addressRepository = provider3;
        this.navigator = provider4;
        this.addressMapper = provider5;
        this.addressValidator = provider6;
        this.analytics = provider7;
        this.formatter = provider8;
        this.countryFormatter = provider9;
        this.countryConfig = provider10;
        this.schedulers = provider11;
        this.addressViewMapper = provider12;
        this.stringProvider = provider13;
    }

    public static AddressBookEditViewModelFactory create(Provider<AddressErrorHolder> provider, Provider<Address> provider2, Provider<AddressBookRepositoryImpl> provider3, Provider<Navigator> provider4, Provider<AddressUpdateMapper> provider5, Provider<AddressValidator> provider6, Provider<MyAccountAnalytics> provider7, Provider<PhoneFormatter> provider8, Provider<AddressFormatter> provider9, Provider<ProfileIdProvider> provider10, Provider<EpsilonSource> provider11, Provider<AddressBookFormMapper> provider12, Provider<String> provider13) {
        return new AddressBookEditViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }

    /**
     * Direct construction path for callers that already hold all thirteen objects; the order is
     * fixed by the EditAddressViewModel constructor.
     */
    public static EditAddressViewModel newInstance(AddressErrorHolder addressErrorHolder, Address address, AddressBookRepositoryImpl addressBookRepositoryImpl, Navigator navigator, AddressUpdateMapper addressUpdateMapper, AddressValidator addressValidator, MyAccountAnalytics myAccountAnalytics, PhoneFormatter phoneFormatter, AddressFormatter addressFormatter, ProfileIdProvider profileIdProvider, EpsilonSource epsilonSource, AddressBookFormMapper addressBookFormMapper, String str) {
        return new EditAddressViewModel(addressErrorHolder, address, addressBookRepositoryImpl, navigator, addressUpdateMapper, addressValidator, myAccountAnalytics, phoneFormatter, addressFormatter, profileIdProvider, epsilonSource, addressBookFormMapper, str);
    }

    @Override // javax.inject.Provider
    public EditAddressViewModel get() {
        // Every call resolves each of the thirteen providers once and returns a new view model; a
        // provider that throws stops construction, and the exception reaches the caller.
        return newInstance(this.addressBookViewModel.get(), this.addressModel.get(), this.addressRepository.get(), this.navigator.get(), this.addressMapper.get(), this.addressValidator.get(), this.analytics.get(), this.formatter.get(), this.countryFormatter.get(), this.countryConfig.get(), this.schedulers.get(), this.addressViewMapper.get(), this.stringProvider.get());
    }
}
