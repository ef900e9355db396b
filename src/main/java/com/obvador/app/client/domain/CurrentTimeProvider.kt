/*
 * Supplies the current wall-clock time as epoch milliseconds, read through Calendar.
 */
package com.obvador.app.client.domain

import java.util.Calendar

class CurrentTimeProvider {

    fun getCurrentTimeMillis(): Long = Calendar.getInstance().time.time
}
