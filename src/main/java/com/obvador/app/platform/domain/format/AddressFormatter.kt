package com.obvador.app.platform.domain.format

/**
 * Shows a postal code for reading and turns it back into the characters that are stored.
 */
interface AddressFormatter {

    fun format(value: String?): String

    fun unformat(value: String?): String
}
