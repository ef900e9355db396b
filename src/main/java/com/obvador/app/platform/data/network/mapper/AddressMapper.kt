/*
 * Converts addresses between the network model and the domain model. Going from network to domain,
 * the Address builder is used and each field is set only when non-null, so the builder's own
 * defaults stand otherwise. The country is derived from the name and id pair, and extra data from
 * the injected custom mapper is attached. Going from domain to network is a single positional
 * constructor call, so its argument order must track NetworkAddress's constructor.
 */
package com.obvador.app.platform.data.network.mapper

import com.obvador.app.platform.data.network.api.addressbook.models.NetworkAddress
import com.obvador.app.platform.domain.addressbook.models.Address
import com.obvador.app.platform.domain.models.Country
import com.obvador.app.platform.domain.models.StringUtils
import com.obvador.app.platform.mapper.ModelMapper
import java.io.Serializable
import java.util.ArrayList
import javax.inject.Inject

class AddressMapper @Inject constructor(
    private val customMapper: ModelMapper<Serializable, NetworkAddress>
) : AddressNetworkMapper {

    /**
     * A null list yields an empty list. Elements that are null at runtime are skipped, so the
     * result can be shorter than the input while keeping its order.
     */
    override fun toDomainAddresses(networkAddressList: List<NetworkAddress>?): List<Address> {

        val resultList = ArrayList<Address>()

        networkAddressList?.let {
            for (networkAddress in it) {
                networkAddress?.let {
                    resultList.add(toDomain(it))
                }
            }
        }

        return resultList
    }

    /**
     * Maps NetworkAddress to Address
     */
    fun toDomain(networkAddress: NetworkAddress): Address {

        val builder = Address.newBuilder()

        networkAddress.id?.let { builder.withAddressId(it) }
        networkAddress.externalAddressId?.let { builder.withExternalAddressId(it) }
        networkAddress.isDefaultBilling?.let { builder.withDefaultBilling(it) }
        networkAddress.isDefaultShipping?.let { builder.withDefaultShipping(it) }
        networkAddress.addressName?.let { builder.withAddressName(it) }
        networkAddress.firstName?.let { builder.withFirstName(it) }
        networkAddress.lastName?.let { builder.withLastName(it) }
        networkAddress.phone?.let { builder.withPhone(it) }
        networkAddress.address1?.let { builder.withAddress1(it) }
        networkAddress.address2?.let { builder.withAddress2(it) }
        networkAddress.city?.let { builder.withCity(it) }
        networkAddress.state?.let { builder.withState(it) }
        // The country is always set, even when it is only the Country.Empty fallback.
        builder.withCountry(mapCountry(networkAddress))
        networkAddress.postCode?.let { builder.withPostCode(it) }
        // The custom mapper receives the whole network address. A null result leaves the custom
        // field unset.
        customMapper.map(networkAddress)?.let { builder.withCustom(it) }

        return builder.build()
    }

    /**
     * The fifth argument is always null, and the country name and code both come from the domain
     * Country.
     */
    override fun toNetworkAddress(address: Address): NetworkAddress =
        NetworkAddress(
            address.addressId,
            address.externalAddressId,
            address.isDefaultBilling,
            address.isDefaultShipping,
            null,
            address.addressName,
            address.firstName,
            address.lastName,
            address.phone,
            address.address1,
            address.address2,
            address.city,
            address.state,
            address.country.name,
            address.country.code,
            address.postCode
        )

    /**
     * For example, country "France" with a null countryId gives Country.Empty. When both are
     * present, the constructor takes the id first and the name second.
     */
    private fun mapCountry(networkAddress: NetworkAddress): Country {

        // Name and id must both be present; if either is empty, the country becomes Country.Empty.
        if (StringUtils.isEmpty(networkAddress.country)
            || StringUtils.isEmpty(networkAddress.countryId)
        ) {
            return Country.Empty
        }

        return Country(networkAddress.countryId, networkAddress.country)
    }
}
