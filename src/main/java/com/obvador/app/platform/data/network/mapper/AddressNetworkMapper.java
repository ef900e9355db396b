package com.obvador.app.platform.data.network.mapper;

import com.obvador.app.platform.data.network.api.addressbook.models.NetworkAddress;
import com.obvador.app.platform.domain.addressbook.models.Address;

import java.util.List;

/**
 * Maps addresses in both directions between the domain and network models.
 */
public interface AddressNetworkMapper {

    /**
     * Map a {@link Address} to {@link NetworkAddress}.
     *
     * @param address {@link Address} object.
     * @return a {@link NetworkAddress}
     */
    NetworkAddress toNetworkAddress(Address address);

    /**
     * Map a list of {@link List<NetworkAddress>} to a list of {@link List<Address>}.
     *
     * @param networkAddresses {@link List<NetworkAddress>}
     * @return a {@link List<Address>} object.
     */
    List<Address> toDomainAddresses(List<NetworkAddress> networkAddresses);

}
