/*
 * Builds an Address builder from an address form state. A fresh builder first gets four values
 * unconditionally: two read from the form's computed values and two boolean default flags. Each
 * optional text field is then copied only when its observable holds a non-null value, so unset
 * inputs leave the builder untouched. The country is added only when one is selected and it is not
 * the empty Country placeholder.
 */
package com.obvador.app.client.presentation.addressbook.mapper;

import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.domain.models.Country;
import com.obvador.app.platform.mapper.Mapper;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;

import javax.inject.Inject;

public class AddressModelMapper implements Mapper<Address.BaseBuilder, AddressFormState> {

    @Inject
    public AddressModelMapper() {
    }

    /**
     * Reads the selected country on every call, so hasDomainModel and map both see the form's
     * current value rather than a cached one.
     */
    private Country extractDomainModel(AddressFormState vm) {
        return vm.getPresenter().getSelectedCountry().get();
    }

    private boolean hasDomainModel(AddressFormState vm) {
        final Country country  = extractDomainModel(vm);
        // Country.Factory.getEmpty() marks the no-selection case. Comparing with equals rather
        // than identity also treats any equal empty Country as unset.
        return  (country != null && !country.equals(Country.Factory.getEmpty()));
    }

    @Override
    public Address.BaseBuilder map(AddressFormState vm) {
        Address.BaseBuilder builder = Address.newBuilder()
                .withPhone(vm.getFormattedCity())
                .withState(vm.getStateSelector().getStateCode())
                .withDefaultShipping(vm.isFormVisible().get())
                .withDefaultBilling(vm.isSaveEnabled().get());

        if(vm.getNotesValue().get() != null){
            builder.withAddressName(vm.getNotesValue().get());
        }

        if(vm.getStreetValue().get() != null){
            builder.withFirstName(vm.getStreetValue().get());
        }

        if(vm.getPostalValue().get() != null){
            builder.withLastName(vm.getPostalValue().get());
        }

        if(vm.getNameValue().get() != null){
            builder.withAddress1(vm.getNameValue().get());
        }

        if(vm.getPhoneValue().get() != null){
            builder.withAddress2(vm.getPhoneValue().get());
        }

        if (vm.getAddressValue().get() != null) {
            builder.withCity(vm.getAddressValue().get());
        }

        if (hasDomainModel(vm)) {
            builder.withCountry(extractDomainModel(vm));
        }

        if (vm.getPostalCodeValue().get() != null) {
            builder.withPostCode(vm.getPostalCodeValue().get());
        }

        return builder;
    }
}
