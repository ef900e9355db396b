/*
 * Exposes the address book over the network. Each API service call is wrapped by RepositoryNetwork
 * into an Observable of Result. Calls returning a value use sendSingle, and the call with a Void
 * result uses sendCompletable. No state is kept here.
 */
package com.obvador.app.client.data.repository.addressbook

import com.obvador.app.client.data.network.apiservice.addressbook.AddressBookNetworkService
import com.obvador.app.platform.data.repository.RepositoryNetwork
import com.obvador.app.platform.domain.addressbook.models.Address
import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.repository.AddressBookRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Implementation of [AddressBookRepository]
 */
class AddressBookRepositoryImpl @Inject constructor(
    private val addressBookApiService: AddressBookNetworkService,
    private val repositoryNetwork: RepositoryNetwork
) : AddressBookRepository {

    override fun getAddresses(): Observable<Result<List<Address>>> {
        // The full address list arrives as one Result; failures are reported through the Result
        // rather than as a thrown error from this method.
        return repositoryNetwork.sendSingle(addressBookApiService.getAddresses())
    }

    override fun updateAddress(address: Address): Observable<Result<Void>> {
        return repositoryNetwork.sendCompletable(addressBookApiService.deleteAddress(address))
    }

    /**
     * The service's Int response is emitted inside a Result for the added address.
     */
    override fun addAddress(address: Address): Observable<Result<Int>> {
        return repositoryNetwork.sendSingle( addressBookApiService.addAddress(address) )
    }

    fun getAddressId(address: Address): Observable<Result<Int>> {
        return repositoryNetwork.sendSingle(addressBookApiService.updateAddress(address))
    }
}
