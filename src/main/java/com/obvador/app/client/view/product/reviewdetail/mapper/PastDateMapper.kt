package com.obvador.app.client.view.product.reviewdetail.mapper

import android.content.Context
import com.boxlunch.android.R
import com.obvador.app.client.domain.models.DurationUnit

/**
 * Mapper for review's date subtitle.
 *
 */
class PastDateMapper(private val context: Context) {

    /**
     * Format a past quantity of a date unit into a string with a format like X days ago.
     *
     * @param quantity number of date units
     * @param dateUnit unit of the quantity
     * @return String formatted String with information about the past date
     */
    fun format(quantity: Int, dateUnit: DurationUnit): String =
        when (dateUnit) {
            // The quantity is passed twice: once to pick the plural form for the locale, once as
            // the format argument, so 3 gives "3 years ago".
            DurationUnit.YEARS ->
                context.resources.getQuantityString(R.plurals.years_ago, quantity, quantity)
            DurationUnit.MONTHS ->
                context.resources.getQuantityString(R.plurals.months_ago, quantity, quantity)
            DurationUnit.DAYS ->
                context.resources.getQuantityString(R.plurals.days_ago, quantity, quantity)
            // The when has no else branch, so a new DurationUnit value will not compile until it
            // is mapped here.
            DurationUnit.HOURS ->
                context.resources.getQuantityString(R.plurals.hours_ago, quantity, quantity)
        }
}
