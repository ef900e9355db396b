package com.obvador.app.platform.domain.format

import android.content.Context
import javax.inject.Inject

/**
 * Formats a number of the configured length as "(123) 456-7890"; other input is shown as given.
 */
class PhoneFormatterImpl @Inject constructor(
    private val context: Context
) : PhoneFormatter {

    override fun format(phone: String?): String =
        com.obvador.app.platform.util.PhoneFormatter.formatPhone(context, removeFormatting(phone))

    override fun removeFormatting(phone: String?): String = phone.orEmpty().filter { it.isDigit() }

    override fun unformat(phone: String?): String = removeFormatting(phone)
}
