package com.obvador.app.client.presentation.register.step2.validator

import androidx.lifecycle.MutableLiveData
import java.util.Date

/**
 * Validates the date of birth field of register step 2.
 */
interface DobValidator {

    /**
     * This method is used for DOB validations, it should check if the user is 13 years old and
     * over. The MutableLiveData<Int> will receive the error string resource id associated to the
     * DOB field, or 0 when the value is valid.
     * @param dob is the value to check
     * @param errorLiveData receives the error string resource id
     *
     * Call this method to trigger the DOB validations
     */
    fun validateDob(dob: Date?, errorLiveData: MutableLiveData<Int>): Boolean
}
