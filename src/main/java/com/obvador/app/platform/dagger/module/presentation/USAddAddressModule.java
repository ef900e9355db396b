/*
 * Wires the US add-address screen for the activity type given to ActivityProvider. Nine methods
 * return their argument typed as an interface, so injection sites see only that interface. Two
 * methods look up repositories in Koin, and one returns a named string that marks the screen's
 * action.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.domain.format.AddressBookFormatSource;
import com.obvador.app.platform.domain.format.AddressBookNumberFormatSource;
import com.obvador.app.platform.domain.format.AddressFormatter;
import com.obvador.app.platform.domain.format.PhoneFormatter;
import com.obvador.app.platform.domain.repository.AddressBookRepository;
import com.obvador.app.platform.domain.repository.CountriesRepository;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressCreateMapper;
import com.obvador.app.platform.presentation.addressBook.mapper.ViewModelToAddressMapper;
import com.obvador.app.platform.presentation.addressBook.mapper.ViewModelToAddressMapperImpl;
import com.obvador.app.platform.presentation.addressBook.view.AddAddressUsActivityView;
import com.obvador.app.platform.presentation.addressBook.view.USAddAddressActivity;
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

import javax.inject.Named;

import org.koin.java.KoinJavaComponent;

public class USAddAddressModule extends ActivityProvider<USAddAddressActivity> {
  public ViewModelToAddressMapper bindAddressMapper(ViewModelToAddressMapperImpl mapper) {
    return mapper;
  }

  /**
   * Injection points that ask for the String qualified as addressBookAction receive add from here.
   * The qualifier name must match theirs exactly for this value to be used.
   */
  @Named ("addressBookAction")
  public String provideAddressBookAction() {
    return "add";
  }

  // Resolved from Koin rather than from the Dagger graph.
  public AddressBookRepository provideAddressRepository() {
    // KoinJavaComponent.get looks the type up in the global Koin context on every call. Koin must
    // therefore be started with an AddressBookRepository definition before this runs, or the
    // lookup fails.
    return KoinJavaComponent.get(AddressBookRepository.class);
  }

  public com.obvador.app.platform.mapper.Mapper<Address.BaseBuilder, AddressFormState> bindAddressViewMapper(AddressCreateMapper addressCreateMapper) {
    return addressCreateMapper;
  }

  public AddressFormState bindAddressItemViewModel(AddressFormViewModel addressFormViewModel) {
    return addressFormViewModel;
  }

  public CountriesRepository provideSecondRepository() {
    // Same Koin lookup for CountriesRepository; whether repeated calls share one instance depends
    // on how Koin defines it.
    return KoinJavaComponent.get(CountriesRepository.class);
  }

  /**
   * Exposes AddressBookViewModelImpl under the CountryPickerViewModel interface.
   */
  public CountryPickerViewModel bindAddressBookViewModel(AddressBookViewModelImpl addressBookViewModel) {
    return addressBookViewModel;
  }

  /**
   * This method and bindFormatValidator pair formatter interfaces with sources: PhoneFormatter
   * comes from AddressBookFormatSource and AddressFormatter from AddressBookNumberFormatSource.
   */
  public PhoneFormatter bindFormatter(AddressBookFormatSource formatter) {
    return formatter;
  }

  public StateSelector bindAddressEditViewModel(StateSelectorViewModel addressEditViewModel) {
    return addressEditViewModel;
  }

  public AddressBookViewModel bindAddressListViewModel(AddressBookListViewModel addressListViewModel) {
    return addressListViewModel;
  }

  public AddressFormatter bindFormatValidator(AddressBookNumberFormatSource number) {
    return number;
  }

  /**
   * The screen's view is AddAddressUsActivityView, typed as ScreenView<AddressBookViewModel> to
   * match the AddressBookViewModel binding above.
   */
  public ScreenView<AddressBookViewModel> bindAddressBookView(AddAddressUsActivityView view) {
    return view;
  }
}
