/*
 * Formats a phone number with parentheses, a space and a dash when, after removing dashes and
 * dots, it is all digits and its length equals an integer resource. Otherwise the original input,
 * separators included, is returned unchanged.
 */
package com.obvador.app.client.util

import com.boxlunch.android.R
import com.obvador.app.platform.util.ResourceProvider

class PhoneNumberFormatter(
    private val resourceProvider: ResourceProvider
) {
    fun formatPhoneNumber(number: String): String {
        val normalizedPhoneNumber = number.replace("-", "").replace(".", "")
        return if (normalizedPhoneNumber.isNotEmpty() &&
            normalizedPhoneNumber.length == resourceProvider.getInteger(
                R.integer.field_validator_characters_phoneNumber
            ) &&
            normalizedPhoneNumber.matches(Regex("[0-9]+"))
        ) {
            // Each insert index counts characters already added. For "5551234567", inserting at 0
            // gives "(5551234567", at 4 gives "(555) 1234567", and at 9 gives "(555) 123-4567".
            val formattedNumber: StringBuilder = StringBuilder(normalizedPhoneNumber)
            formattedNumber.insert(0, "(")
            formattedNumber.insert(4, ") ")
            formattedNumber.insert(9, "-")
            formattedNumber.toString()
        } else {
            number
        }
    }
}
