/*
 * Adds an address book entry by passing the address straight to the repository and returning its
 * Observable<Result<Int>> unchanged, with no validation here.
 */
package com.obvador.app.client.domain

import com.obvador.app.client.data.repository.addressbook.AddressBookRepositoryImpl
import com.obvador.app.platform.domain.addressbook.models.Address
import com.obvador.app.platform.domain.models.Result
import io.reactivex.Observable

class AddAddressUseCase(
  private val addressBookRepository: AddressBookRepositoryImpl
) {
  fun addAddress(address: Address): Observable<Result<Int>> {
    return addressBookRepository.addAddress(address)
  }
}
