package com.obvador.app.client.data.network.mapper

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * Class designed to parse dates from String to Date type.
 */
public class DateParser @Inject constructor() {

  /**
   * Parses [Date] with the given format pattern
   *
   * @param pattern the date format pattern.
   * @param dateString the date string to be parsed.
   * @return the [Date] parsed.
   */
  public fun parseDate(pattern: String, dateString: String): Date {
    // A new formatter is built on each call because SimpleDateFormat is not thread-safe. It uses
    // the device locale and time zone, so the same string can parse to a different instant on
    // another device.
    val format: DateFormat = SimpleDateFormat(pattern, Locale.getDefault())
    format.timeZone = TimeZone.getDefault()
    // Throws ParseException when the string does not match the pattern.
    return format.parse(dateString)
  }
}
