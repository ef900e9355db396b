/*
 * Builds a new Address from the form by running the injected builder mapper and calling build
 * immediately. No ids are added, unlike the update path, which copies ids from a stored address.
 */
package com.obvador.app.platform.presentation.addressBook.mapper;

import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.mapper.Mapper;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;

import javax.inject.Inject;

public class ViewModelToAddressMapperImpl implements ViewModelToAddressMapper {
    private final Mapper<Address.BaseBuilder, AddressFormState> builderMapper;

    @Inject
    public ViewModelToAddressMapperImpl(final Mapper<Address.BaseBuilder, AddressFormState> builderMapper) {
        this.builderMapper = builderMapper;
    }

    @Override
    public Address map(AddressFormState viewModel) {
        return builderMapper.map(viewModel).build();
    }
}
