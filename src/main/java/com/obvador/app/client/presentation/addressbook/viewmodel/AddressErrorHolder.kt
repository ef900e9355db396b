/*
 * Extends the address form state with one integer error observable for form holders.
 */
package com.obvador.app.client.presentation.addressbook.viewmodel

import androidx.databinding.ObservableInt
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState

interface AddressErrorHolder : AddressFormState {

    val errorObservable: ObservableInt

}
