/*
 * Parses a date string into epoch milliseconds with a SimpleDateFormat built on each call in the
 * default time zone.
 */
package com.obvador.app.client.data.network.mapper

import java.text.SimpleDateFormat
import java.util.TimeZone

class EpochMillisDateParser {

    companion object

    fun parseToMillis(dateString: String, pattern: String = "yyyy-MM-dd'T'HH:mm:ss"): Long? {
        val format = SimpleDateFormat(pattern).apply {
            timeZone = TimeZone.getDefault()
        }
        val date = format.parse(dateString) ?: return null
        return date.time
    }

}
