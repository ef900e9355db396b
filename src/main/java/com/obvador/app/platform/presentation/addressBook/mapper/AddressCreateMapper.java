/*
 * Turns the current AddressFormState into an Address.BaseBuilder that has not been built yet, so
 * callers can add ids before calling build. Five builder values are copied unconditionally. The
 * remaining text values are copied only when non-null, and the country is copied only when a
 * country other than the empty placeholder is selected.
 */
package com.obvador.app.platform.presentation.addressBook.mapper;

import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.domain.models.Country;
import com.obvador.app.platform.mapper.Mapper;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;

import javax.inject.Inject;

public class AddressCreateMapper implements Mapper<Address.BaseBuilder, AddressFormState> {

    @Inject
    public AddressCreateMapper() {
    }

    @Override
    public Address.BaseBuilder map(final AddressFormState viewModel) {
        final Address.BaseBuilder builder = Address.newBuilder()
                .withPhone(viewModel.getFormattedCity())
                .withPostCode(viewModel.getFormattedPostalCode())
                .withState(viewModel.getStateSelector().getStateCode())
                .withDefaultShipping(viewModel.isFormVisible().get())
                .withDefaultBilling(viewModel.isSaveEnabled().get());

        // For a null value the setter is skipped, so the builder keeps its own value for that
        // field instead of receiving null.
        if (viewModel.getNotesValue().get() != null) {
            builder.withAddressName(viewModel.getNotesValue().get());
        }

        if (viewModel.getStreetValue().get() != null) {
            builder.withFirstName(viewModel.getStreetValue().get());
        }

        if (viewModel.getPostalValue().get() != null) {
            builder.withLastName(viewModel.getPostalValue().get());
        }

        if (viewModel.getNameValue().get() != null) {
            builder.withAddress1(viewModel.getNameValue().get());
        }

        if (viewModel.getPhoneValue().get() != null) {
            builder.withAddress2(viewModel.getPhoneValue().get());
        }

        if (viewModel.getAddressValue().get() != null) {
            builder.withCity(viewModel.getAddressValue().get());
        }

        // The selected-country observable is read twice, once inside hasCountry and again in
        // resolveCountry.
        if (hasCountry(viewModel)) {
            builder.withCountry(resolveCountry(viewModel));
        }

        return builder;
    }

    private Country resolveCountry(AddressFormState viewModel) {
        return viewModel.getPresenter().getSelectedCountry().get();
    }

    /**
     * Returns false for null and for anything equals() to Country.Factory.getEmpty(), so neither
     * of them reaches withCountry.
     */
    private boolean hasCountry(AddressFormState viewModel) {
        Country country = resolveCountry(viewModel);
        return country != null && !country.equals(Country.Factory.getEmpty());
    }
}
