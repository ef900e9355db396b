package com.obvador.app.client.presentation.addressbook.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import com.obvador.app.client.domain.models.EpsilonAddress
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditor

/**
 * Editor counterpart of AddressFormViewModel with the same fill, reset and message accessors, plus
 * flags for save visibility and editability.
 */
interface AddressEditViewModel : AddressEditor  {
    /**
     * Flag to control if the save button should be visible.
     */
    val saveVisible: ObservableBoolean

    /**
     * Flag to control if form fields should be editable or not
     */
    val editable: ObservableBoolean

    /**
     * Clears stored field error codes before the form is validated or filled again.
     */
    fun resetCounters();
    fun fillFromAddress(address: EpsilonAddress)

    val errorObservable: ObservableInt

    val completed: ObservableBoolean

    val message: LiveData<String>

    /**
     * Emits a list of messages, such as suggested addresses, for the user to choose from.
     */
    val messageList: LiveData<List<String>>
}
