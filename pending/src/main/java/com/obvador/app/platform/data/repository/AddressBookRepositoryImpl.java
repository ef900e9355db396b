/*
 * Exposes address book reads and writes as Observables of Result by building each service call and
 * handing it to the shared RepositoryNetwork, which turns the service's return value into the
 * stream callers get. The repository keeps no state beyond its two injected collaborators.
 */
package com.obvador.app.platform.data.repository;

import com.obvador.app.platform.data.network.apiservice.AddressBookService;
import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.domain.models.Result;
import com.obvador.app.platform.domain.repository.AddressBookRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class AddressBookRepositoryImpl implements AddressBookRepository {

    private AddressBookService addressApi;

    private final RepositoryNetwork resultHandler;

    @Inject
    public AddressBookRepositoryImpl(AddressBookService addressApi,
                                     RepositoryNetwork resultHandler) {
        this.addressApi = addressApi;
        this.resultHandler = resultHandler;
    }

    @Override
    public Observable<Result<List<Address>>> getAddresses() {

        return resultHandler.sendSingle(addressApi.getAddresses());
    }

    @Override
    public Observable<Result<Void>> addAddress(Address address) {

        // Goes through sendCompletable rather than sendSingle, so the Result carries Void and
        // callers learn only the outcome, with no payload.
        return this.resultHandler.sendCompletable(addressApi.addAddress(address));
    }

    @Override
    public Observable<Result<Integer>> deleteAddress(Address address) {

        return this.resultHandler.sendSingle(addressApi.deleteAddress(address));
    }
}
