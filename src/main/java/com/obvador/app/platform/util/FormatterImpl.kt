package com.obvador.app.platform.util

import com.obvador.app.platform.presentation.base.formatter.DateFormatter
import java.text.SimpleDateFormat

/**
 * Rewrites a date string from one SimpleDateFormat pattern into another; a string that does not
 * match the input pattern is returned unchanged.
 */
class FormatterImpl : DateFormatter {

    override fun format(dateString: String, inputStringFormat: String, outputStringFormat: String): String {
        val date = try {
            SimpleDateFormat(inputStringFormat).parse(dateString)
        } catch (e: java.text.ParseException) {
            null
        } ?: return dateString
        return SimpleDateFormat(outputStringFormat).format(date)
    }
}
