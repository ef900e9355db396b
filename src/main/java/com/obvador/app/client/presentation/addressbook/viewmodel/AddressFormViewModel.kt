/*
 * Declares the address form view model: saving, resetting and pre-filling the form, plus the
 * observables and LiveData a screen binds to for errors, completion, messages, suggestion lists
 * and save progress.
 */
package com.obvador.app.client.presentation.addressbook.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import com.obvador.app.client.domain.models.EpsilonAddress
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel

/**
 * View model of the address form
 * @see [AddressFormViewModelImpl]
 */
interface AddressFormViewModel : AddressBookViewModel {
    /**
     * Saves created address
     */
    fun saveAddress()

    fun resetCounters();
    fun fillFromAddress(address: EpsilonAddress)

    fun getErrorObservable(): ObservableInt

    fun getCompleted(): ObservableBoolean

    fun getMessage(): LiveData<String>

    fun getMessageList(): LiveData<List<String>>

    /**
     * Flag that reflects the state of the save request.
     */
    fun getSaving(): ObservableBoolean

}
