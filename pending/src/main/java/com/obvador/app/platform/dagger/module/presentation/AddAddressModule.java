/*
 * Supplies the Dagger bindings for the add-address screen. Most methods receive an implementation
 * that Dagger already builds and return it unchanged, so requests for the interface get that
 * implementation; the two repositories are looked up in Koin on request instead. No method
 * declares a scope, so each request runs its method again.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.domain.format.AddressFormatter;
import com.obvador.app.platform.domain.format.FormatRules;
import com.obvador.app.platform.domain.format.PhoneFormatter;
import com.obvador.app.platform.domain.format.PhoneFormatterImpl;
import com.obvador.app.platform.domain.repository.AddressBookRepository;
import com.obvador.app.platform.domain.repository.CountriesRepository;
import com.obvador.app.platform.mapper.Mapper;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressCreateMapper;
import com.obvador.app.platform.presentation.addressBook.mapper.ViewModelToAddressMapper;
import com.obvador.app.platform.presentation.addressBook.mapper.ViewModelToAddressMapperImpl;
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivityView;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookListViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.CountryPickerViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModelImpl;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelector;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorViewModel;
import com.obvador.app.platform.view.ScreenView;
import com.obvador.platform.core.dagger.ActivityProvider;

import dagger.Module;
import dagger.Provides;

import org.koin.java.KoinJavaComponent;

import javax.inject.Named;

/**
 * Activity-level module for AddAddressActivity. Its named action string makes the shared
 * address-book screens behave as "add".
 */
@Module
public class AddAddressModule extends ActivityProvider<AddAddressActivity> {

    // mappers
    @Provides
    public ViewModelToAddressMapper bindAddressMapper(ViewModelToAddressMapperImpl mapper) {
        // Only widens the type; Dagger must be able to construct ViewModelToAddressMapperImpl
        // itself, or this binding fails to resolve.
        return mapper;
    }

    // views
    @Provides
    public ScreenView<AddressBookViewModel> bindAddressView(AddAddressActivityView addressActivityView) {
        // Consumers must request exactly ScreenView<AddressBookViewModel>; Dagger matches generic
        // arguments, so a ScreenView of another type finds nothing here.
        return addressActivityView;
    }

    @Provides
    public AddressBookViewModel bindAddressViewModel(AddressBookListViewModel addressListViewModel) {
        return addressListViewModel;
    }

    // address book action
    @Provides
    @Named("addressBookAction")
    public String provideAddressBookAction() {
        // Consumers qualified with @Named("addressBookAction") receive "add" from this module.
        return "add";
    }

    /**
     * Both repositories are bridged from Koin, so they must be registered there before injection.
     */
    @Provides
    public AddressBookRepository provideAddressRepository() {
        // The lookup runs each time Dagger calls this method, and because the method takes no
        // parameters Dagger cannot see the Koin dependency, so a missing Koin definition shows up
        // only when the repository is first injected.
        return KoinJavaComponent.get(AddressBookRepository.class);
    }

    /**
     * To receive AddressCreateMapper, injection points must declare the same type arguments,
     * Address.BaseBuilder to AddressFormState.
     */
    @Provides
    public Mapper<Address.BaseBuilder, AddressFormState> bindAddressModelMapper(AddressCreateMapper addressCreateMapper) {
        return addressCreateMapper;
    }

    @Provides
    public AddressFormState bindAddressListItem(AddressFormViewModel addressListItem) {
        // This method has no scope, so every consumer of AddressFormState gets its own
        // AddressFormViewModel unless that class is scoped, and form state is not shared through
        // this binding.
        return addressListItem;
    }

    @Provides
    public CountriesRepository provideSecondaryRepository() {
        // Resolved from Koin on every call, like the address repository.
        return KoinJavaComponent.get(CountriesRepository.class);
    }

    @Provides
    public CountryPickerViewModel bindAddressItemViewModel(AddressBookViewModelImpl addressItemViewModel) {
        // AddressBookViewModelImpl is exposed as CountryPickerViewModel, not as
        // AddressBookViewModel, which is bound to AddressBookListViewModel above.
        return addressItemViewModel;
    }

    /**
     * Despite the name, this binds StateSelector and not a list view model.
     */
    @Provides
    public StateSelector bindAddressListViewModel(StateSelectorViewModel stateSelectorViewModel) {
        return stateSelectorViewModel;
    }

    /**
     * FormatRules acts as the AddressFormatter for this screen.
     */
    @Provides
    public AddressFormatter bindAddressFormatter(FormatRules formatRules) {
        // A component holding both this module and USAddAddressModule would have two
        // AddressFormatter bindings and fail to build.
        return formatRules;
    }

    /**
     * This duplicates PresentationModule.bindFormatter, so only one of the two modules can provide
     * PhoneFormatter in a given component.
     */
    @Provides
    public PhoneFormatter bindFormatter(PhoneFormatterImpl formatter) {
        return formatter;
    }
}
