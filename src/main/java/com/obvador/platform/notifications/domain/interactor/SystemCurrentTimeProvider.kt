/*
 * Supplies wall-clock epoch milliseconds from a new Date for the time-based permission checks.
 */
package com.obvador.platform.notifications.domain.interactor

import java.util.Date

internal class SystemCurrentTimeProvider : CurrentTimeProvider {

    override fun currentTimeMillis(): Long = Date().time
}
