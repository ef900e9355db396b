package com.obvador.app.client.data.network.mapper

import com.obvador.app.client.data.network.api.addressbook.models.HotTopicNetworkAddress
import com.obvador.app.platform.data.storage.LocalStorage
import com.obvador.app.platform.domain.addressbook.models.Address
import com.obvador.app.platform.domain.models.Country
import javax.inject.Inject

/**
 * Maps [HotTopicNetworkAddress] instances to [Address]
 */
class HotTopicNetworkAddressMapper @Inject constructor(
  private val countryStorage: LocalStorage
) {

  /**
   * Maps [HotTopicNetworkAddress] response to [Address] domain model.
   *
   * @param networkAddress the API [HotTopicNetworkAddress] response.
   * @return the [Address] domain model.
   */
  private fun toDomainAddress(networkAddress: HotTopicNetworkAddress): Address {
    // Optional fields are set only when present, so the builder keeps its own defaults for missing
    // values instead of receiving nulls.
    return Address.newBuilder().apply {
      networkAddress.externalAddressId?.let { withExternalAddressId(it) }
      networkAddress.isDefaultBilling?.let { withDefaultBilling(it) }
      networkAddress.firstName?.let { withFirstName(it) }
      networkAddress.lastName?.let { withLastName(it) }
      networkAddress.address1?.let { withAddress1(it) }
      networkAddress.address2?.let { withAddress2(it) }
      networkAddress.city?.let { withCity(it) }
      networkAddress.state?.let { withState(it) }
      // Country is resolved through local storage rather than taken from the response, so it is set
      // even when the network value is null; only a null from the storage leaves the builder's default.
      resolveCountry(networkAddress)?.let { withCountry(it) }
      networkAddress.postCode?.let { withPostCode(it) }
      networkAddress.phone?.let { withPhone(it) }
    }.build()
  }

  /**
   * Resolves a [Country] using the given [HotTopicNetworkAddress].
   *
   * @param networkAddress the API [HotTopicNetworkAddress] instance.
   * @return the [Country] instance, or null for a code the storage does not know.
   */
  private fun resolveCountry(networkAddress: HotTopicNetworkAddress): Country? {
    // Maps the network country code to a stored Country; what comes back for an unknown or null
    // code depends on the storage.
    return countryStorage.getCountry(networkAddress.country)
  }

  /**
   * Maps List of [HotTopicNetworkAddress] responses to List of [Address] domain model.
   *
   * @param networkAddressList the List of API [HotTopicNetworkAddress] responses.
   * @return the List of [Address] domain models.
   */
  fun toDomainAddresses(networkAddressList: List<HotTopicNetworkAddress?>?): List<Address> {
    // A null list gives an empty list, and null entries are skipped, so the result may be shorter
    // than the input but keeps its order.
    return mutableListOf<Address>().apply {
      networkAddressList?.forEach {
        if (it != null) {
          add(toDomainAddress(it))
        }
      }
    }
  }

  /**
   * Maps [Address] domain model to [HotTopicNetworkAddress] request.
   *
   * @param address the [Address] domain model.
   * @return the [HotTopicNetworkAddress] request instance.
   */
  fun toNetworkAddress(address: Address): HotTopicNetworkAddress {
    // Country is sent back as its code, the reverse of the lookup done when reading.
    return HotTopicNetworkAddress(
      externalAddressId = address.externalAddressId,
      isDefaultBilling = address.isDefaultBilling,
      firstName = address.firstName,
      lastName = address.lastName,
      address1 = address.address1,
      address2 = address.address2,
      city = address.city,
      state = address.state,
      country = address.country.code,
      postCode = address.postCode,
      phone = address.phone
    )
  }
}
