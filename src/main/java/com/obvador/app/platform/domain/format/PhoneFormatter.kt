package com.obvador.app.platform.domain.format

/**
 * Shows a phone number for reading and turns it back into the digits that are stored.
 */
interface PhoneFormatter {

    fun format(value: String?): String

    fun unformat(value: String?): String
}
