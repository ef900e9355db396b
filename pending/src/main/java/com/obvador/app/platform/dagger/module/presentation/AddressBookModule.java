/*
 * Binds the interfaces used by the US edit-address screen to concrete classes and supplies a few
 * values that screen needs. Most methods take an implementation and return it unchanged as the
 * interface type, so the injector can satisfy a request for the interface with that class.
 * provideAddress reads from the USEditAddressActivity instance, which is the type parameter given
 * to ActivityProvider. The two repositories are fetched from Koin's global container rather than
 * built here, so Koin must already hold definitions for those types when these methods run.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.domain.format.AddressBookFormatSource;
import com.obvador.app.platform.domain.format.AddressBookNumberFormatSource;
import com.obvador.app.platform.domain.format.AddressFormatter;
import com.obvador.app.platform.domain.format.PhoneFormatter;
import com.obvador.app.platform.domain.repository.AddressBookRepository;
import com.obvador.app.platform.domain.repository.CountriesRepository;
import com.obvador.app.platform.mapper.Mapper;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressCreateMapper;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressUpdateMapper;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressUpdateMapperImpl;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressUsActivityView;
import com.obvador.app.platform.presentation.addressBook.view.USEditAddressActivity;
import com.obvador.app.platform.presentation.addressBook.viewModel.CountryPickerViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModelImpl;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditor;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelector;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorViewModel;
import com.obvador.app.platform.view.BindableView;
import com.obvador.platform.core.dagger.ActivityProvider;

import org.koin.java.KoinJavaComponent;

import javax.inject.Named;

public class AddressBookModule extends ActivityProvider<USEditAddressActivity> {
    public Mapper<Address.BaseBuilder, AddressFormState> bindAddressCreateMapper(AddressCreateMapper addressCreateMapper) {
        return addressCreateMapper;
    }

    public BindableView<AddressEditor> bindAddressView(EditAddressUsActivityView editAddressUsActivityView) {
        return editAddressUsActivityView;
    }

    public AddressEditor bindAddressEditor(AddressEditViewModel addressEditViewModel) {
        return addressEditViewModel;
    }

    /**
     * Exposes the AddressBookNumberFormatSource argument as the AddressFormatter.
     * bindPhoneFormatter below takes the AddressBookFormatSource class instead, so the two
     * formatter interfaces come from different classes.
     */
    public AddressFormatter bindAddressFormatter(AddressBookNumberFormatSource addressBookFormatSource) {
        return addressBookFormatSource;
    }

    public PhoneFormatter bindPhoneFormatter(AddressBookFormatSource addressBookFormatSource) {
        return addressBookFormatSource;
    }

    public AddressUpdateMapper bindAddressUpdateMapper(AddressUpdateMapperImpl addressUpdateMapperImpl) {
        return addressUpdateMapperImpl;
    }

    @Named("addressBookAction")
    public String provideAddressBookAction() {
        return "edit";
    }

    /**
     * Reads the address from the activity instance passed in, so the result is whatever getAddress
     * returns when the injector resolves it.
     */
    public Address provideAddress(USEditAddressActivity view) {
        return view.getAddress();
    }

    public AddressFormState bindAddressFormState(AddressFormViewModel addressFormViewModel) {
        return addressFormViewModel;
    }

    public StateSelector bindStateSelector(StateSelectorViewModel stateSelectorViewModel) {
        return stateSelectorViewModel;
    }

    /**
     * Looks the repository up in Koin by class instead of constructing it, so the instance is
     * whatever Koin holds for AddressBookRepository.
     */
    public AddressBookRepository provideAddressBookRepository() {
        return KoinJavaComponent.get(AddressBookRepository.class);
    }

    /**
     * This follows the same lookup as the first repository, keyed by the CountriesRepository
     * class.
     */
    public CountriesRepository provideCountriesRepository() {
        return KoinJavaComponent.get(CountriesRepository.class);
    }

    /**
     * The address book view model implementation also answers requests for the country picker
     * interface.
     */
    public CountryPickerViewModel bindCountryPickerViewModel(AddressBookViewModelImpl addressViewModel) {
        return addressViewModel;
    }
}
