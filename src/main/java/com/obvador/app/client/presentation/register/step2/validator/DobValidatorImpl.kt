/*
 * Checks a date of birth and reports the result both as a Boolean and as a string resource id
 * written to the caller's LiveData. It computes age in whole years with Calendar in the device's
 * default time zone and requires at least 13.
 */
package com.obvador.app.client.presentation.register.step2.validator

import androidx.lifecycle.MutableLiveData
import com.boxlunch.android.R
import java.util.Calendar
import java.util.Date

class DobValidatorImpl : DobValidator {

    private fun toCalendar(date: Date): Calendar {
        val instance = Calendar.getInstance()
        instance.time = date
        return instance
    }

    /**
     * The age starts as the year difference and drops by one when this year's birthday has not
     * come yet. For example, a year difference of 13 with a birth month later than the current
     * month gives 12, so the check fails. On the birthday itself neither condition holds, so
     * exactly 13 passes.
     */
    @Suppress("MagicNumber")
    private fun isOldEnough(dob: Date): Boolean {
        val dobCalendar = toCalendar(dob)
        val now = toCalendar(Date())
        var actualAge = now.get(Calendar.YEAR) - dobCalendar.get(Calendar.YEAR)
        if (dobCalendar.get(Calendar.MONTH) > now.get(Calendar.MONTH) ||
            dobCalendar.get(Calendar.MONTH) == now.get(Calendar.MONTH) &&
            dobCalendar.get(Calendar.DAY_OF_MONTH) > now.get(Calendar.DAY_OF_MONTH)
        ) {
            actualAge--
        }
        return actualAge >= 13
    }

    /**
     * Every branch writes the LiveData, and 0 clears an earlier error. Setting value needs the
     * main thread. A null date is reported as empty before the age check runs.
     */
    @Suppress("MagicNumber")
    override fun validateDob(dob: Date?, errorLiveData: MutableLiveData<Int>): Boolean {
        return when {
            dob == null -> {
                errorLiveData.value = R.string.validate_not_empty
                false
            }
            !isOldEnough(dob) -> {
                errorLiveData.value = R.string.error_invalid_dob
                false
            }
            else -> {
                errorLiveData.value = 0
                true
            }
        }
    }
}
