/*
 * Checks a date-of-birth string against a locale-dependent day and month order. forLocale picks
 * the month-first or day-first subclass from the locale's best pattern. isValid then parses
 * strictly with that subclass's pattern and accepts the date only if it lies after 1 January 1900
 * and before now. Any exception during parsing yields false.
 */
package com.obvador.platform.view.account.inputform.dateofbirth.model

import android.text.format.DateFormat.getBestDateTimePattern
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Suppress("TooGenericExceptionCaught")
internal sealed class BaseDateValidator private constructor(
    private val datePattern: String,
    private val locale: Locale
) : DateValidator {

    private fun parseDate(dateString: String): Date? {
        val format: DateFormat = SimpleDateFormat(getPattern(), locale)
        // Strict parsing rejects out-of-range fields such as 31/02/2000 instead of rolling them
        // into March.
        format.isLenient = false
        return format.parse(dateString)
    }

    override fun isValid(date: String): Boolean {
        return try {
            val parsedDate = parseDate(date)
            if (parsedDate != null) {
                // Both bounds are exclusive, so 1/1/1900 itself fails, as does any date not
                // earlier than the current instant.
                parsedDate.before(Date()) &&
                    parsedDate.after(SimpleDateFormat(DATE_PATTERN, locale).parse(MIN_DATE))
            } else {
                true
            }
        } catch (e: Exception) {
            false
        }
    }

    open fun getPattern() = datePattern

    companion object {
        private const val DATE_PATTERN = "dd/MM/yyyy"
        private const val MIN_DATE = "1/1/1900"

        fun forLocale(locale: Locale): BaseDateValidator {
            // Only an exact MM/dd/yyyy best pattern selects MM_DD_YYYY; any other pattern, or a
            // null one replaced by dd/MM/yyyy, falls back to day-first.
            return if ((getBestDateTimePattern(locale, DATE_PATTERN) ?: DATE_PATTERN) == "MM/dd/yyyy") {
                MM_DD_YYYY(locale)
            } else {
                DD_MM_YYYY(locale)
            }
        }
    }

    data class DD_MM_YYYY(private val locale: Locale) : BaseDateValidator(DATE_PATTERN, locale)

    data class MM_DD_YYYY(private val locale: Locale) : BaseDateValidator("MM/dd/yyyy", locale)
}
