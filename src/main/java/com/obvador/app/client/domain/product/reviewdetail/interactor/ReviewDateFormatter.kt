/*
 * Turns a review's epoch timestamp into its age relative to now, as a quantity and unit, or null
 * when it is less than an hour old.
 */
package com.obvador.app.client.domain.product.reviewdetail.interactor

import com.obvador.app.client.domain.models.DurationUnit

class ReviewDateFormatter(
    private val getDateDifference: GetDateDifference,
    private val getDateUnitQuantity: GetDateUnitQuantity,
) {

    fun formatDateDifference(dateEpoch: Long): Pair<Int, DurationUnit>? {
        val difference = getDateDifference.calculateDifference(dateEpoch)
        return getDateUnitQuantity.getQuantity(difference)
    }
}
