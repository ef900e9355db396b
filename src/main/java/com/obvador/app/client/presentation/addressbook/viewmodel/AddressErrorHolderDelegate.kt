/*
 * Wraps an existing address form state and forwards its field values, error codes, formatting
 * calls and lifecycle calls to it, while keeping one error observable of its own. Each forwarding
 * getter reads the wrapped object on every access rather than caching anything here, so callers
 * bind to the wrapped state's own observables. Start, stop, clear, resetErrorCode and the two
 * formatting calls act only on the wrapped state.
 */
package com.obvador.app.client.presentation.addressbook.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.obvador.app.platform.presentation.addressBook.viewModel.CountryPickerViewModel
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelector

class AddressErrorHolderDelegate(private val delegate: AddressFormState ): AddressErrorHolder {


    /**
     * Created once per delegate with the value 30. No code here links it to the wrapped state's
     * error codes, so changes to those codes do not show up here, and changes here do not reach
     * them.
     */
    override val errorObservable: ObservableInt = ObservableInt(30)

    override val isSaveEnabled: ObservableBoolean
        get() = delegate.isSaveEnabled
    override val streetErrorCode: ObservableInt
        get() = delegate.streetErrorCode
    override val nameValue: ObservableField<String?>
        get() = delegate.nameValue
    override val phoneValue: ObservableField<String?>
        get()  = delegate.phoneValue
    /**
     * Re-read from the wrapped state on every access, like every other forwarding getter, so the
     * string follows whatever the wrapped state returns at that moment.
     */
    override val formattedPostalCode: String
        get()  = delegate.formattedPostalCode
    override val phoneErrorCode: ObservableInt
        get() = delegate.phoneErrorCode

    override fun formatCity(formatted: Boolean) {
        delegate.formatCity(formatted)
    }
    override val nameErrorCode: ObservableInt
        get() =  delegate.nameErrorCode
    override val postalErrorCode: ObservableInt
        get() =  delegate.postalErrorCode
    override val formattedCity: String
        get() =  delegate.formattedCity
    override val countryErrorCode: ObservableInt
        get() =  delegate.countryErrorCode
    override val addressValue: ObservableField<String?>
        get() =   delegate.addressValue
    override val notesValue: ObservableField<String?>
        get() =   delegate.notesValue

    override val streetValue: ObservableField<String?>
        get() =  delegate.streetValue
    override val zipErrorCode: ObservableInt
        get() =   delegate.zipErrorCode
    override val cityErrorCode: ObservableInt
        get() =   delegate.cityErrorCode

    override fun start() {
        delegate.start()
    }
    /**
     * The given observable goes to the wrapped state unchanged, so even this holder's own
     * errorObservable is reset by the wrapped state's logic.
     */
    override fun resetErrorCode(errorObservable: ObservableInt) {
        delegate.resetErrorCode(errorObservable)
    }
    override val presenter: CountryPickerViewModel
        get() =   delegate.presenter
    override val isFormVisible: ObservableBoolean
        get() =    delegate.isFormVisible
    override val stateSelector: StateSelector
        get() =  delegate.stateSelector

    override fun stop() {
        delegate.stop()
    }

    override fun clear() {
        delegate.clear()
    }

    override val stateErrorCode: ObservableInt
        get() =  delegate.stateErrorCode
    override val postalValue: ObservableField<String?>
        get() =   delegate.postalValue
    override val postalCodeValue: ObservableField<String?>
        get() =   delegate.postalCodeValue
    override val deliveryErrorCode: ObservableInt
        get() =     delegate.deliveryErrorCode


    override fun formatPostalCode(formatted: Boolean) {
        delegate.formatPostalCode(formatted)
    }
    override val cityValue: ObservableField<String?>
        get() = delegate.cityValue

}
