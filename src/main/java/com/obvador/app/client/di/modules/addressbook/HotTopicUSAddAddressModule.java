/*
 * Lists the bindings for the add-address screen. The pass-through methods return their argument
 * unchanged, so an implementation is exposed under an interface type. The KoinJavaComponent.get
 * methods reach into the global Koin container for shared services. A few methods build wrapper
 * objects from other bindings. StateSelector from provideStateSelector can feed
 * provideCountryViewModel, and AddressFormState from provideFormState can feed provideErrorHolder.
 */
package com.obvador.app.client.di.modules.addressbook;

import android.content.Context;

import com.obvador.app.client.domain.EpsilonSource;
import com.obvador.app.client.presentation.addressbook.HotTopicUSAddAddressActivity;
import com.obvador.app.client.presentation.addressbook.mapper.AddressBookFormMapper;
import com.obvador.app.client.presentation.addressbook.mapper.AddressBookViewModelMapper;
import com.obvador.app.client.presentation.addressbook.viewmodel.AddressErrorHolder;
import com.obvador.app.client.presentation.addressbook.viewmodel.AddressErrorHolderDelegate;
import com.obvador.app.client.presentation.addressbook.viewmodel.AddressFormViewModelImpl;
import com.obvador.app.client.presentation.register.step2.CountryAwareAddressViewModel;
import com.obvador.app.client.presentation.register.step2.StateSelectionViewModel;
import com.obvador.app.platform.domain.format.AddressBookFormatSource;
import com.obvador.app.platform.domain.format.AddressBookNumberFormatSource;
import com.obvador.app.platform.domain.format.AddressFormatter;
import com.obvador.app.platform.domain.format.PhoneFormatter;
import com.obvador.app.platform.domain.repository.AddressBookRepository;
import com.obvador.app.platform.domain.repository.CountriesRepository;
import com.obvador.app.platform.mapper.Mapper;
import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.presentation.addressBook.mapper.ViewModelToAddressMapper;
import com.obvador.app.platform.presentation.addressBook.mapper.ViewModelToAddressMapperImpl;
import com.obvador.app.platform.presentation.addressBook.viewModel.CountryPickerViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModelImpl;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelector;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorViewModel;
import com.obvador.app.platform.util.ChoiceDialogHost;
import com.obvador.platform.core.dagger.ActivityProvider;

import org.koin.java.KoinJavaComponent;

import javax.inject.Named;

public class HotTopicUSAddAddressModule extends ActivityProvider<HotTopicUSAddAddressActivity> {

    /**
     * Returns the impl itself, so the interface and the concrete type refer to one object.
     */
    public ViewModelToAddressMapper provideViewMapper(ViewModelToAddressMapperImpl impl) {
        return impl;
    }

    /**
     * Shares the addressBookAction qualifier with editActionName in the edit module. Consumers of
     * the named String therefore receive "add" or "edit" depending on which module is installed.
     */
    @Named("addressBookAction")
    public String addActionName() {
        return "add";
    }

    /**
     * KoinJavaComponent.get looks the type up in the global Koin container. Koin must therefore be
     * started with a definition for AddressBookRepository before this runs, or the lookup throws.
     */
    public AddressBookRepository provideRepository() {
        return (AddressBookRepository) KoinJavaComponent.get(AddressBookRepository.class);
    }

    public Mapper<Address.BaseBuilder, AddressFormState> provideMapper(AddressBookViewModelMapper mapper) {
        return mapper;
    }

    /**
     * Returns the view model unchanged, so the form state read elsewhere is the same object as the
     * platform AddressFormViewModel.
     */
    public AddressFormState provideFormState(AddressFormViewModel viewModel) {
        return viewModel;
    }

    public CountriesRepository provideCountriesRepository() {
        return (CountriesRepository) KoinJavaComponent.get(CountriesRepository.class);
    }

    /**
     * Wraps the base view model and the state selector in a new CountryAwareAddressViewModel on
     * each call. The selector can come from provideStateSelector below, which itself needs a
     * ChoiceDialogHost and a Context.
     */
    public CountryPickerViewModel provideCountryViewModel(AddressBookViewModelImpl impl, StateSelector selector) {
        return new CountryAwareAddressViewModel(impl, selector);
    }

    /**
     * Resolved from Koin rather than built here, so the form mapper comes from the global
     * container.
     */
    public AddressBookFormMapper provideFormMapper() {
        return (AddressBookFormMapper) KoinJavaComponent.get(AddressBookFormMapper.class);
    }

    /**
     * Creates a new AddressErrorHolderDelegate around whatever form state it receives. If that is
     * the object from provideFormState, errors are tracked against the form view model itself.
     */
    public AddressErrorHolder provideErrorHolder(AddressFormState state) {
        return new AddressErrorHolderDelegate(state);
    }

    /**
     * The same AddressBookFormatSource object serves as the PhoneFormatter.
     */
    public PhoneFormatter providePhoneFormatter(AddressBookFormatSource impl) {
        return impl;
    }

    /**
     * Builds a StateSelectionViewModel from the selector view model, the dialog host and the
     * Android Context. A new instance is made on each call.
     */
    public StateSelector provideStateSelector(StateSelectorViewModel impl, ChoiceDialogHost host, Context context) {
        return new StateSelectionViewModel(impl, host, context);
    }

    /**
     * The concrete form view model is exposed under the AddressFormViewModel type.
     */
    public com.obvador.app.client.presentation.addressbook.viewmodel.AddressFormViewModel provideAddressFormViewModel(AddressFormViewModelImpl viewModel) {
        // The return type is written out in full because this file also imports the platform
        // AddressFormViewModel, and Java allows only one import per simple name.
        return viewModel;
    }

    /**
     * Another Koin lookup, which needs an EpsilonSource definition to exist in the container.
     */
    public EpsilonSource provideEpsilonSource() {
        return (EpsilonSource) KoinJavaComponent.get(EpsilonSource.class);
    }

    /**
     * AddressBookNumberFormatSource is exposed as the AddressFormatter interface without wrapping.
     */
    public AddressFormatter provideAddressFormatter(AddressBookNumberFormatSource impl) {
        return impl;
    }
}
