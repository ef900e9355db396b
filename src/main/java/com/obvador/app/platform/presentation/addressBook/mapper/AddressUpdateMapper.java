/*
 * Contract for rebuilding an edited address from the form's values while keeping identifiers taken
 * from the address being edited.
 */
package com.obvador.app.platform.presentation.addressBook.mapper;

import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;

public interface AddressUpdateMapper {
    Address update(final AddressFormState viewModel, final Address currentAddress);
}
