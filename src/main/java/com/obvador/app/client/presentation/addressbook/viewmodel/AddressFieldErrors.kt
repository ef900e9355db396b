package com.obvador.app.client.presentation.addressbook.viewmodel

import androidx.lifecycle.LiveData

/**
 * Per-field error texts exposed as LiveData, plus a setter for the selected state code.
 */
interface AddressFieldErrors {

    val countryError: LiveData<String>
    val state: LiveData<String>
    val cityError: LiveData<String>
    val streetError: LiveData<String>
    val postalCodeError: LiveData<String>
    val phoneError: LiveData<String>
    fun setStateCode(stateCode: String)
}
