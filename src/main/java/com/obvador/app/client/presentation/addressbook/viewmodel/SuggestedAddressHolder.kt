package com.obvador.app.client.presentation.addressbook.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * Splits one suggested address string into separate fields for display.
 */
class SuggestedAddressHolder : AddressFieldErrors {

    override val cityError = MutableLiveData<String>()
    override val phoneError = MutableLiveData<String>()
    override val postalCodeError = MutableLiveData<String>()
    override val streetError = MutableLiveData<String>()
    override val state = MutableLiveData<String>()
    override val countryError = MutableLiveData<String>()

    /**
     * Expects ", "-separated parts. For "1 Main St, Apt 2, Springfield  IL 62704, US" there are
     * four parts: line one "1 Main St", line two "Apt 2", and the country "US". Input with only
     * one part throws when the second part is read.
     */
    override fun setStateCode(suggestedAddress: String) {
        val values = suggestedAddress.split(", ")

        // With four parts the first two are address lines; otherwise only the first part is one
        if (values.size == 4) {
            postalCodeError.setValue(values[0])
            phoneError.setValue(values[1])
            cityError.setValue(values[0] + " " + values[1])
            countryError.setValue(values[3])
            splitSecondLine(values[2])
        } else {
            postalCodeError.setValue("")
            phoneError.setValue(values[0])
            cityError.setValue(values[0])
            countryError.setValue(values[values.size - 1])
            splitSecondLine(values[1])
        }
    }

    /**
     * Splits a "City STATE ZIP" part. With a double space, "Springfield  IL 62704" gives state
     * "IL" and street "Springfield"; without one, the last word goes to state and the rest, minus
     * one space, to street.
     */
    private fun splitSecondLine(s: String) {
        val temp = s.split("  ")
        var values: List<String>? = null

        if (temp.size == 1) values = s.split(" ")
        else {
            state.setValue(temp[1].split(" ")[0])
            streetError.setValue(temp[0])
            return
        }

        state.setValue(values[values.size - 1])

        streetError.setValue(temp[0].removeRange(temp[0].length - values[values.size - 1].length - 1, temp[0].length))
    }
}
