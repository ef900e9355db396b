/*
 * Formats a Date as a network timestamp string, using the default locale and the default time
 * zone.
 */
package com.obvador.app.client.data.network.mapper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

public class DateToNetworkStringMapper {

    public fun map(origin: Date): String {
        return SimpleDateFormat(
            NETWORK_DATE_FORMAT,
            Locale.getDefault()
        ).format(origin.time)

    }

    private companion object {
        /**
         * T and Z are quoted, so they appear as literal letters and are not pattern fields.
         */
        private const val NETWORK_DATE_FORMAT: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    }
}
