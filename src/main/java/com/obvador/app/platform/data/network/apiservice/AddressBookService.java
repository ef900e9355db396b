package com.obvador.app.platform.data.network.apiservice;

import com.obvador.app.platform.domain.addressbook.models.Address;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Address book network service.
 *
 */
public interface AddressBookService {

    /**
     * Get saved user addresses.
     *
     * @return a {@link Single} which completes with a list of {@link Address}
     */
    Single<List<Address>> getAddresses();

    /**
     * Delete address from addressbook.
     *
     * @param address {@link Address}
     * @return a {@link Completable} which completes with action result
     */
    Completable deleteAddress(Address address);

    /**
     * Save new user address.
     *
     * @param address {@link Address}
     * @return a {@link Single} which completes with the id of saved address
     */
    Single<Integer> addAddress(Address address);
}
