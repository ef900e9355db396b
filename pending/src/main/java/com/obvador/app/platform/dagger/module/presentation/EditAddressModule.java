/*
 * Wires the edit-address screen of EditAddressActivity. Most methods take a concrete class and
 * return it unchanged under an interface type, so consumers depend only on types such as
 * StateSelector, AddressFormState or AddressEditor. The two repositories come from Koin's global
 * context, the address is read from the activity, and a named string marks the screen's mode. No
 * method keeps state.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.domain.format.AddressFormatter;
import com.obvador.app.platform.domain.format.PhoneFormatter;
import com.obvador.app.platform.domain.repository.AddressBookRepository;
import com.obvador.app.platform.domain.repository.CountriesRepository;
import com.obvador.app.platform.mapper.Mapper;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressCreateMapper;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressUpdateMapper;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressUpdateMapperImpl;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivityView;
import com.obvador.app.platform.presentation.addressBook.viewModel.CountryPickerViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModelImpl;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditor;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelector;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorViewModel;
import com.obvador.app.platform.view.ScreenView;
import com.obvador.platform.core.dagger.ActivityProvider;

import javax.inject.Named;

/**
 * Edit Address Module.
 *
 */
public class EditAddressModule extends ActivityProvider<EditAddressActivity> {

    /**
     * The name qualifier lets this String be injected apart from other String bindings; this
     * module always supplies "edit".
     */
    @Named("addressBookAction")
    public String provideAddressBookAction() {
        return "edit";
    }

    public StateSelector provideAddressViewModelY(StateSelectorViewModel addressViewModel) {
        return addressViewModel;
    }

    public AddressBookRepository provideAddressRepository() {
        // Resolved from the global Koin context, so Koin must already be started with a definition
        // for AddressBookRepository when this runs.
        return org.koin.java.KoinJavaComponent.get(AddressBookRepository.class);
    }

    /**
     * Fetched through the same static lookup call as provideAddressRepository, but for
     * CountriesRepository.
     */
    public CountriesRepository provideAddressRepositoryJ() {
        return org.koin.java.KoinJavaComponent.get(CountriesRepository.class);
    }

    /**
     * AddressCreateMapper is bound to the generic Mapper type over Address.BaseBuilder and
     * AddressFormState.
     */
    public Mapper<Address.BaseBuilder, AddressFormState> provideAddressMapper(AddressCreateMapper createMapper) {
        return createMapper;
    }

    /**
     * Binds AddressUpdateMapperImpl under the AddressUpdateMapper interface, separately from the
     * Mapper binding above.
     */
    public AddressUpdateMapper provideAddressMapperD(AddressUpdateMapperImpl createMapper) {
        return createMapper;
    }

    public AddressFormState provideAddressViewModel(AddressFormViewModel addressViewModel) {
        return addressViewModel;
    }

    public CountryPickerViewModel provideAddressViewModelD(AddressBookViewModelImpl addressViewModel) {
        return addressViewModel;
    }

    public ScreenView<AddressEditor> provideAddressView(EditAddressActivityView addressView) {
        return addressView;
    }

    public AddressEditor provideAddressViewModelE(AddressEditViewModel addressViewModel) {
        return addressViewModel;
    }

    /**
     * FormatRules must implement AddressFormatter for this return to compile; the same object
     * serves as the formatter.
     */
    public AddressFormatter provideAddressFormat(com.obvador.app.platform.domain.format.FormatRules formatRules) {
        return formatRules;
    }

    /**
     * Likewise, PhoneFormatRules is returned as the PhoneFormatter.
     */
    public PhoneFormatter provideAddressFormatB(com.obvador.app.platform.domain.format.PhoneFormatRules formatRules) {
        return formatRules;
    }

    /**
     * Reads the address from the activity at provide time, so the activity must already hold it
     * when injection runs; whatever getAddress returns, null included, is passed on without a
     * check here.
     */
    public Address provideAddress(EditAddressActivity activity) {
        return activity.getAddress();
    }
}
