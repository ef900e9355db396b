/*
 * Produces an updated Address in two steps. First the injected builder mapper fills in the form
 * fields, then the ids from currentAddress are copied in before build is called.
 */
package com.obvador.app.platform.presentation.addressBook.mapper;

import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.mapper.Mapper;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;

import javax.inject.Inject;

public class AddressUpdateMapperImpl implements AddressUpdateMapper {
    private final Mapper<Address.BaseBuilder, AddressFormState> builderMapper;

    @Inject
    public AddressUpdateMapperImpl(final Mapper<Address.BaseBuilder, AddressFormState> builderMapper) {
        this.builderMapper = builderMapper;
    }

    @Override
    public Address update(final AddressFormState viewModel, final Address currentAddress) {
        Address.BaseBuilder builder = builderMapper.map(viewModel);

        // The external id is copied only when it is non-null, while the address id is always
        // copied. Both steps dereference currentAddress, so it must not be null.
        if (currentAddress.getExternalAddressId() != null) {
            builder.withExternalAddressId(currentAddress.getExternalAddressId());
        }

        return builder.withAddressId(currentAddress.getAddressId())
                .build();
    }
}
