/*
 * Returns the milliseconds from a start epoch to an end epoch, which defaults to the provider's
 * current time, and is negative when start follows end.
 */
package com.obvador.app.client.domain.product.reviewdetail.interactor

import com.obvador.app.client.domain.CurrentTimeProvider

class GetDateDifference(private val getTime: CurrentTimeProvider) {

    fun calculateDifference(
        startDateEpoch: Long,
        endDateEpoch: Long = getTime.getCurrentTimeMillis(),
    ): Long {
        return endDateEpoch - startDateEpoch
    }
}
