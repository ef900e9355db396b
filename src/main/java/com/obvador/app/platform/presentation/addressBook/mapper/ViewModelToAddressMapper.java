/*
 * Contract for turning the current AddressFormState into a finished Address in a single call.
 */
package com.obvador.app.platform.presentation.addressBook.mapper;

import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;

public interface ViewModelToAddressMapper {
    Address map(final AddressFormState viewModel);
}
