package com.obvador.app.platform.domain.format

/**
 * Shows a phone number in the local format and takes the formatting off again.
 */
interface PhoneFormatter {

    fun format(phone: String?): String

    fun removeFormatting(phone: String?): String

    fun unformat(phone: String?): String
}
