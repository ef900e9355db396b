package com.obvador.app.platform.domain.repository

import com.obvador.app.platform.domain.addressbook.models.Address
import com.obvador.app.platform.domain.models.Result
import io.reactivex.Observable

/**
 * The address book of the signed-in user; each call emits one [Result].
 */
interface AddressBookRepository {

    fun getAddresses(): Observable<Result<List<Address>>>

    /**
     * Saves a new address; the result holds the id the backend gave it.
     */
    fun addAddress(address: Address): Observable<Result<Int>>

    /**
     * Removes the address from the book.
     */
    fun updateAddress(address: Address): Observable<Result<Void>>
}
