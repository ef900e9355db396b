/*
 * Formats US phone numbers from their digits and strips them back to digits; removeFormatting and
 * unformat give the same result.
 */
package com.obvador.app.platform.domain.format

import javax.inject.Inject

/**
 * US phone numbers: ten digits read as (555) 123-4567; anything else is shown as typed.
 */
class AddressBookFormatSource @Inject constructor() : PhoneFormatter {

    override fun format(value: String?): String {
        val digits = unformat(value)
        // Only exactly ten digits are reformatted: "555.123.4567" becomes "(555) 123-4567",
        // "12345" is returned unchanged, and null gives "".
        return if (digits.length == US_PHONE_LENGTH) {
            "(${digits.substring(0, 3)}) ${digits.substring(3, 6)}-${digits.substring(6)}"
        } else {
            value.orEmpty()
        }
    }

    override fun unformat(value: String?): String = value.orEmpty().filter { it.isDigit() }

    override fun removeFormatting(phone: String?): String = unformat(phone)

    private companion object {
        const val US_PHONE_LENGTH = 10
    }
}
