/*
 * Lists the bindings for the edit-address screen. Like the add module, it mixes pass-through
 * methods, Koin lookups for shared services such as repositories, storage, the address book API
 * and profile IDs, and wrappers built from other bindings. Unlike the add module, it reads the
 * Address being edited from the activity. It also exposes AddressEditor and AddressUpdateMapper.
 */
package com.obvador.app.client.di.modules.addressbook;

import android.content.Context;

import com.obvador.app.client.data.network.api.addressbook.apis.HotTopicAddressBookApi;
import com.obvador.app.client.domain.EpsilonSource;
import com.obvador.app.client.domain.ProfileIdProvider;
import com.obvador.app.client.presentation.addressbook.HotTopicUSEditAddressActivity;
import com.obvador.app.client.presentation.addressbook.mapper.AddressBookFormMapper;
import com.obvador.app.client.presentation.addressbook.mapper.AddressBookViewModelMapper;
import com.obvador.app.client.presentation.addressbook.viewmodel.AddressErrorHolder;
import com.obvador.app.client.presentation.addressbook.viewmodel.AddressErrorHolderDelegate;
import com.obvador.app.client.presentation.addressbook.viewmodel.EditAddressViewModel;
import com.obvador.app.client.presentation.register.step2.CountryAwareAddressViewModel;
import com.obvador.app.client.presentation.register.step2.StateSelectionViewModel;
import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.domain.format.AddressBookFormatSource;
import com.obvador.app.platform.domain.format.AddressBookNumberFormatSource;
import com.obvador.app.platform.domain.format.AddressFormatter;
import com.obvador.app.platform.domain.format.PhoneFormatter;
import com.obvador.app.platform.domain.repository.CountriesRepository;
import com.obvador.app.platform.domain.repository.CountryConfigRepository;
import com.obvador.app.platform.data.repository.RepositoryNetwork;
import com.obvador.app.platform.data.storage.LocalStorage;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressUpdateMapper;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressUpdateMapperImpl;
import com.obvador.app.platform.presentation.addressBook.viewModel.CountryPickerViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModelImpl;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditor;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelector;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorViewModel;
import com.obvador.app.platform.mapper.Mapper;
import com.obvador.app.platform.util.ChoiceDialogHost;
import com.obvador.platform.core.dagger.ActivityProvider;

import org.koin.java.KoinJavaComponent;

import javax.inject.Named;

public class HotTopicUSEditAddressModule
        extends ActivityProvider<HotTopicUSEditAddressActivity> {

    /**
     * Same qualifier as addActionName in the add module, with the value "edit".
     * AddressBookActionFactory reads this method, so its get() returns "edit".
     */
    @Named("addressBookAction")
    public String editActionName() {
        return "edit";
    }

    /**
     * Pass-through: AddressBookMapperFactory routes through here, and the mapper it gets is the
     * AddressBookViewModelMapper object itself.
     */
    public Mapper<Address.BaseBuilder, AddressFormState> provideMapper(AddressBookViewModelMapper impl) {
        return impl;
    }

    /**
     * Returns the view model as the form state, so provideErrorHolder and other readers of
     * AddressFormState see the same object.
     */
    public AddressFormState provideFormState(AddressFormViewModel impl) {
        return impl;
    }

    /**
     * Resolved from the global Koin container, which must hold a CountriesRepository definition
     * when this runs.
     */
    public CountriesRepository provideCountriesRepository() {
        return (CountriesRepository) KoinJavaComponent.get(CountriesRepository.class);
    }

    /**
     * Also a Koin lookup, for the per-country configuration repository.
     */
    public CountryConfigRepository provideCountryConfigRepository() {
        return (CountryConfigRepository) KoinJavaComponent.get(CountryConfigRepository.class);
    }

    /**
     * A new CountryAwareAddressViewModel is created per call, combining the base view model with
     * the StateSelector. The selector can be supplied by provideStateSelector.
     */
    public CountryPickerViewModel provideCountryViewModel(AddressBookViewModelImpl impl, StateSelector selector) {
        return new CountryAwareAddressViewModel(impl, selector);
    }

    /**
     * Local storage comes from Koin, so it is the container's instance rather than one built for
     * this screen.
     */
    public LocalStorage provideLocalStorage() {
        return (LocalStorage) KoinJavaComponent.get(LocalStorage.class);
    }

    public AddressBookFormMapper provideFormMapper() {
        return (AddressBookFormMapper) KoinJavaComponent.get(AddressBookFormMapper.class);
    }

    /**
     * Each call wraps the received form state in a new AddressErrorHolderDelegate.
     */
    public AddressErrorHolder provideErrorHolder(AddressFormState state) {
        return new AddressErrorHolderDelegate(state);
    }

    /**
     * Koin lookup for the profile ID source.
     */
    public ProfileIdProvider provideProfileIdProvider() {
        return (ProfileIdProvider) KoinJavaComponent.get(ProfileIdProvider.class);
    }

    /**
     * The network API is taken from Koin, not constructed here.
     */
    public HotTopicAddressBookApi provideAddressBookApi() {
        return (HotTopicAddressBookApi) KoinJavaComponent.get(HotTopicAddressBookApi.class);
    }

    /**
     * The format source object is returned as the PhoneFormatter without wrapping.
     */
    public PhoneFormatter providePhoneFormatter(AddressBookFormatSource impl) {
        return impl;
    }

    /**
     * Koin lookup; the container must hold a RepositoryNetwork definition.
     */
    public RepositoryNetwork provideRepositoryNetwork() {
        return (RepositoryNetwork) KoinJavaComponent.get(RepositoryNetwork.class);
    }

    /**
     * Builds a StateSelectionViewModel from the selector view model, the dialog host and the
     * Android Context, so a Context binding must be available.
     */
    public StateSelector provideStateSelector(StateSelectorViewModel impl, ChoiceDialogHost host, Context context) {
        return new StateSelectionViewModel(impl, host, context);
    }

    /**
     * EditAddressViewModel is exposed directly as AddressEditor, so both types refer to one
     * object.
     */
    public AddressEditor provideAddressEditor(EditAddressViewModel impl) {
        return impl;
    }

    /**
     * Koin lookup for EpsilonSource, as in the add module.
     */
    public EpsilonSource provideEpsilonSource() {
        return (EpsilonSource) KoinJavaComponent.get(EpsilonSource.class);
    }

    /**
     * Returns the number format source unchanged as the AddressFormatter.
     */
    public AddressFormatter provideAddressFormatter(AddressBookNumberFormatSource impl) {
        return impl;
    }

    /**
     * Reads the address from the activity each time it is provided. The activity has to be
     * available and already hold the address when this binding is requested.
     */
    public Address provideAddress(HotTopicUSEditAddressActivity activity) {
        return activity.getIntentAddress();
    }

    /**
     * The impl is returned unchanged under the AddressUpdateMapper interface.
     */
    public AddressUpdateMapper provideAddressUpdateMapper(AddressUpdateMapperImpl impl) {
        return impl;
    }
}
