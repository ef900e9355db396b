/*
 * Formats postal codes for display and strips them for storage. unformat only drops dashes and
 * outer spaces, so letters and inner spaces remain.
 */
package com.obvador.app.platform.domain.format

import javax.inject.Inject

/**
 * US ZIP codes: nine digits read as ZIP+4 (12345-6789); other input keeps its characters.
 */
class AddressBookNumberFormatSource @Inject constructor() : AddressFormatter {

    override fun format(value: String?): String {
        val digits = unformat(value)
        // The digit check is needed because unformat keeps letters. "123456789" becomes
        // "12345-6789", while "A1B2C3D4E" comes back as stripped.
        return if (digits.length == ZIP_PLUS_FOUR_LENGTH && digits.all { it.isDigit() }) {
            "${digits.substring(0, 5)}-${digits.substring(5)}"
        } else {
            digits
        }
    }

    override fun unformat(value: String?): String = value.orEmpty().replace("-", "").trim()

    private companion object {
        const val ZIP_PLUS_FOUR_LENGTH = 9
    }
}
