/*
 * Formats a Date with a SimpleDateFormat built on each call, using the default locale and time
 * zone, with month/day/year as the default pattern.
 */
package com.obvador.app.client.view.mapper

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Class in charge of formatting a [Date]
 */
class DateFormatter {

    fun format(origin: Date, pattern: String = DEFAULT_PATTERN): String {
        val dateFormat = SimpleDateFormat(pattern)
        return dateFormat.format(origin)
    }

    private companion object {
        private const val DEFAULT_PATTERN = "MM/dd/yyyy"
    }
}
