/*
 * Adapts the address-book API to the domain AddressBookService. Each call reads the current
 * country config's appId and the profile id when the call is built, and sends both with the
 * request. The injected mapper converts network addresses to domain Address objects on reads, and
 * domain addresses to network ones on writes.
 */
package com.obvador.app.client.data.network.apiservice.addressbook

import com.obvador.app.client.data.network.api.addressbook.apis.HotTopicAddressBookApi
import com.obvador.app.client.data.network.mapper.HotTopicNetworkAddressMapper
import com.obvador.app.client.domain.ProfileIdProvider
import com.obvador.app.platform.data.network.apiservice.AddressBookService
import com.obvador.app.platform.domain.addressbook.models.Address
import com.obvador.app.platform.domain.repository.CountryConfigRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class AddressBookNetworkService @Inject constructor(
    private val addressBookApi: HotTopicAddressBookApi,
    private val countryConfigRepository: CountryConfigRepository,
    private val getPoqUserId: ProfileIdProvider,
    private val networkToDomainAddressBookMapper: HotTopicNetworkAddressMapper
) : AddressBookService {

    /**
     * The whole network list goes to the mapper in one call once the Single succeeds; an error
     * from the API passes through the map unchanged.
     */
    override fun getAddresses(): Single<List<Address>> {
        return addressBookApi.getAddresses(
            countryConfigRepository.getCurrentCountryConfig().appId,
            getPoqUserId.getProfileId()
        ).map { networkAddressList ->
            networkToDomainAddressBookMapper.toDomainAddresses(
                networkAddressList
            )
        }
    }

    /**
     * Precondition: address.externalAddressId must be non-null, because the !! throws a
     * NullPointerException while the call is being built, before any Completable is returned.
     */
    override fun deleteAddress(address: Address): Completable {
        return addressBookApi.deleteAddress(
            countryConfigRepository.getCurrentCountryConfig().appId,
            getPoqUserId.getProfileId(),
            address.externalAddressId!!
        )
    }

    /**
     * Emits the id from the post response, or 0 when the response carries no id.
     */
    override fun addAddress(address: Address): Single<Int> {
        return addressBookApi.postAddress(
            countryConfigRepository.getCurrentCountryConfig().appId,
            getPoqUserId.getProfileId(),
            networkToDomainAddressBookMapper.toNetworkAddress(address)
        ).map { postAddressResponse ->
            postAddressResponse.id ?: 0
        }
    }

    /**
     * Not part of AddressBookService, so callers need this concrete type; it sends the full mapped
     * address as a patch and, like addAddress, yields 0 when the response has no id.
     */
    fun updateAddress(address: Address): Single<Int> {
        return addressBookApi.patchAddress(
            countryConfigRepository.getCurrentCountryConfig().appId,
            getPoqUserId.getProfileId(),
            networkToDomainAddressBookMapper.toNetworkAddress(address)
        ).map { postAddressResponse ->
            postAddressResponse.id ?: 0
        }
    }
}
