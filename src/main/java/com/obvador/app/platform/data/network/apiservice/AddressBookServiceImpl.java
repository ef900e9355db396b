/*
 * Calls the address book endpoints for the current app and user, turning domain Address objects
 * into network models before sending and network results back into domain objects. Each method
 * reads the app id from AppConfig and the user id from sessionProvider when it runs, not when the
 * service is constructed, so the values in effect at call time are the ones sent. Mapping runs
 * inside the Single's map step, so it happens only after a successful response, and request errors
 * reach the subscriber unchanged.
 */
package com.obvador.app.platform.data.network.apiservice;

import com.obvador.app.platform.data.network.api.addressbook.apis.AddressBookApi;
import com.obvador.app.platform.data.network.api.addressbook.models.PostAddressResponse;
import com.obvador.app.platform.data.network.mapper.AddressNetworkMapper;
import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.model.AppConfig;
import com.obvador.app.platform.util.Formatter;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Completable;
import io.reactivex.Single;

@SuppressWarnings("PMD.SingularField")
public class AddressBookServiceImpl implements AddressBookService {

    private final AddressBookApi addressBookApi;
    private final AppConfig appConfig;
    private final Formatter sessionProvider;
    private final AddressNetworkMapper addressMapper;

    @Inject
    public AddressBookServiceImpl(AddressBookApi addressBookApi, AppConfig appConfig,
                                  Formatter sessionProvider,
                                  AddressNetworkMapper addressMapper) {
        this.addressBookApi = addressBookApi;
        this.appConfig = appConfig;
        this.sessionProvider = sessionProvider;
        this.addressMapper = addressMapper;
    }

    /**
     * A response with no id yields 0; otherwise the id is narrowed to int through intValue.
     */
    private static Integer toAddressId(PostAddressResponse response) throws Exception {
        return response.getId() == null ? 0 : response.getId().intValue();
    }

    @Override
    public Single<List<Address>> getAddresses() {
        return addressBookApi.getAddresses(appConfig.getAppId(), sessionProvider.getUserId())
                .map(addressMapper::toDomainAddresses);
    }

    @Override
    public Completable deleteAddress(Address address) {
        // Only the address's external id is sent to identify it; its other fields play no part in
        // the delete.
        return addressBookApi.deleteAddress(appConfig.getAppId(), sessionProvider.getUserId(),
                address.getExternalAddressId());
    }

    @Override
    public Single<Integer> addAddress(Address address) {
        return addressBookApi.postAddress(appConfig.getAppId(), sessionProvider.getUserId(),
                addressMapper.toNetworkAddress(address)).map(AddressBookServiceImpl::toAddressId);
    }
}
