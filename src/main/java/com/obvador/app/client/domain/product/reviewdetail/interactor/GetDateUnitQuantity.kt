/*
 * Reduces a millisecond span to its largest whole unit, using 30-day months and 12-month years.
 */
package com.obvador.app.client.domain.product.reviewdetail.interactor

import com.obvador.app.client.domain.models.DurationUnit

class GetDateUnitQuantity {

    fun getQuantity(dateEpoch: Long): Pair<Int, DurationUnit>? {
        val dateTimeDifferenceInSeconds = dateEpoch / 1000
        val minuteInSeconds = 60
        val hour = dateTimeDifferenceInSeconds / minuteInSeconds / minuteInSeconds
        val day = hour / 24
        val month = day / 30
        val year = month / 12

        // Example: 90,000,000 ms is 90,000 s and 25 hours, which is 1 day, so this returns (1,
        // DAYS). A span under one hour returns null.
        return when {
            year != 0L -> Pair(year.toInt(), DurationUnit.YEARS)
            month != 0L -> Pair(month.toInt(), DurationUnit.MONTHS)
            day != 0L -> Pair(day.toInt(), DurationUnit.DAYS)
            hour != 0L -> Pair(hour.toInt(), DurationUnit.HOURS)
            else -> null
        }
    }
}
