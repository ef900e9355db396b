package com.obvador.app.client.presentation.addressbook.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * Splits one suggested address string into separate fields for display.
 */
class SuggestedAddressHolder : AddressFieldErrors {

    override val addressLine = MutableLiveData<String>()
    override val addressLine1 = MutableLiveData<String>()
    override val addressLine2 = MutableLiveData<String>()
    override val city = MutableLiveData<String>()
    override val state = MutableLiveData<String>()
    override val postalCode = MutableLiveData<String>()

    /**
     * Expects ", "-separated parts. For "1 Main St, Apt 2, Springfield  IL, 62704" there are
     * four parts: "1 Main St" goes to addressLine2 and "Apt 2" to addressLine1 (both to
     * addressLine), "Springfield  IL" is split into city and state, and the last part goes to
     * postalCode. Input with only one part throws when the second part is read.
     */
    override fun setSuggestedAddress(suggestedAddress: String) {
        val values = suggestedAddress.split(", ")

        // With four parts the first two are address lines; otherwise only the first part is one
        if (values.size == 4) {
            addressLine2.setValue(values[0])
            addressLine1.setValue(values[1])
            addressLine.setValue(values[0] + " " + values[1])
            postalCode.setValue(values[3])
            splitSecondLine(values[2])
        } else {
            addressLine2.setValue("")
            addressLine1.setValue(values[0])
            addressLine.setValue(values[0])
            postalCode.setValue(values[values.size - 1])
            splitSecondLine(values[1])
        }
    }

    /**
     * Splits a "City STATE ZIP" part. With a double space, "Springfield  IL 62704" gives state
     * "IL" and city "Springfield"; without one, the last word goes to state and the rest, minus
     * one space, to city.
     */
    private fun splitSecondLine(cityStateZip: String) {
        val temp = cityStateZip.split("  ")
        var values: List<String>? = null

        if (temp.size == 1) values = cityStateZip.split(" ")
        else {
            state.setValue(temp[1].split(" ")[0])
            city.setValue(temp[0])
            return
        }

        state.setValue(values[values.size - 1])

        city.setValue(temp[0].removeRange(temp[0].length - values[values.size - 1].length - 1, temp[0].length))
    }
}
