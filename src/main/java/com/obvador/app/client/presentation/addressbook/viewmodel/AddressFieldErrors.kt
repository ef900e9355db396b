package com.obvador.app.client.presentation.addressbook.viewmodel

import androidx.lifecycle.LiveData

/**
 * The parts of one suggested address exposed as LiveData, plus a setter that splits the whole
 * suggested address string into them.
 */
interface AddressFieldErrors {

    val postalCode: LiveData<String>
    val state: LiveData<String>
    val addressLine: LiveData<String>
    val city: LiveData<String>
    val addressLine2: LiveData<String>
    val addressLine1: LiveData<String>
    fun setSuggestedAddress(suggestedAddress: String)
}
