/*
 * Data-binding contract for an address form. Each input is an ObservableField paired with an
 * ObservableInt error code, and flags control saving and visibility. The country and state choices
 * go through the exposed picker model and state selector, and the form follows the Lifecycle it
 * extends.
 */
package com.obvador.app.platform.presentation.addressBook.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.obvador.app.platform.view.base.Lifecycle

/**
 * The [AddressFormState] exposes fields to use address-book operations as shipping address.
 */
interface AddressFormState : Lifecycle {

    val isSaveEnabled: ObservableBoolean

    val streetErrorCode: ObservableInt

    val cityErrorCode: ObservableInt

    val nameValue: ObservableField<String?>

    val phoneValue: ObservableField<String?>

    /**
     * A plain String, unlike the value fields, so data binding gets no change notice from it.
     */
    val formattedPostalCode: String

    val phoneErrorCode: ObservableInt

    fun formatCity(mask: Boolean)

    val nameErrorCode: ObservableInt

    val postalErrorCode: ObservableInt

    val formattedCity: String

    val countryErrorCode: ObservableInt

    val addressValue: ObservableField<String?>

    val notesValue: ObservableField<String?>

    val streetValue: ObservableField<String?>

    val zipErrorCode: ObservableInt

    /**
     * Takes the error field as its argument, so one method serves any of the error code fields.
     */
    fun resetErrorCode(errorCode: ObservableInt)

    val presenter: CountryPickerViewModel

    val isFormVisible: ObservableBoolean

    val stateSelector: StateSelector

    val stateErrorCode: ObservableInt

    val postalValue: ObservableField<String?>

    val postalCodeValue: ObservableField<String?>

    val deliveryErrorCode: ObservableInt

    fun formatPostalCode(mask: Boolean)

    val cityValue: ObservableField<String?>

    /**
     * Empties every value field, so a form filled again keeps nothing from before.
     */
    fun clear()
}
