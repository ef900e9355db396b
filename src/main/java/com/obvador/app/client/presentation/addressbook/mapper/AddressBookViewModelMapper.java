/*
 * Turns an address form state into an Address builder by first running the injected
 * AddressCreateMapper, then overriding a few fields from the form. Values that are null in the
 * form leave the base mapper's values in place. The form's state selector must be a
 * RegisterStep2ViewModel; any other type fails the cast with a ClassCastException at the start of
 * map.
 */
package com.obvador.app.client.presentation.addressbook.mapper;

import com.obvador.app.client.presentation.register.step2.RegisterStep2ViewModel;
import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.mapper.Mapper;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressCreateMapper;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;

import javax.inject.Inject;

public class AddressBookViewModelMapper implements Mapper<Address.BaseBuilder, AddressFormState> {

    private final AddressCreateMapper mapper;

    @Inject
    public AddressBookViewModelMapper(AddressCreateMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Address.BaseBuilder map(AddressFormState vm) {
        final RegisterStep2ViewModel selectorViewModel = (RegisterStep2ViewModel) vm.getStateSelector();
        // The flag is read before any mapping. It is a Boolean that may be null, and the null
        // guard further down keeps a null from being unboxed into a NullPointerException.
        final Boolean requiresState = selectorViewModel.getStatesEmpty().getValue();

        Address.BaseBuilder builder = mapper.map(vm);
        final String city = vm.getCityValue().get();
        final String postalCode = vm.getPostalCodeValue().get();
        if (city != null) {
            builder = builder.withPhone(city);
        }
        if (postalCode != null) {
            builder = builder.withPostCode(postalCode);
        }

        final String state = selectorViewModel.getState().get();
        // The typed state is set only when the country has no state list (statesEmpty) and a value
        // is there; otherwise the base mapper's state code is kept.
        if (requiresState != null && requiresState && state != null) {
            return builder.withState(state);
        }

        return builder;
    }
}
