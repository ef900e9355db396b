/*
 * Decides whether the stored login event is at least thirty days old. It reads the first stored
 * timestamp, treats a missing or zero value as never expired, and otherwise compares
 * GetDateDifference's result with thirty days.
 */
package com.obvador.app.client.domain

import com.obvador.app.client.domain.product.reviewdetail.interactor.GetDateDifference
import kotlinx.coroutines.flow.firstOrNull

internal class IsLoginEventExpired(
    private val getLoginEventTimestamp: GetLoginEventTimestamp,
    private val getDateDifference: GetDateDifference
) {

    suspend operator fun invoke(): Boolean {
        // A missing value and a stored 0 both collapse to DEFAULT_TIMESTAMP, so the next check
        // treats either one as not expired.
        val expireLoginTimestamp = getLoginEventTimestamp.getLoginTimestamp().firstOrNull() ?: DEFAULT_TIMESTAMP
        if (expireLoginTimestamp == DEFAULT_TIMESTAMP) {
            return false
        }

        // The trailing 1000L makes the product a Long, because 2,592,000,000 is larger than the
        // Int maximum.
        val thirtyDaysInMillis = 30 * 24 * 60 * 60 * 1000L

        val difference = getDateDifference.calculateDifference(expireLoginTimestamp)

        // Worked example: a difference of exactly 2,592,000,000 ms counts as expired, while one
        // millisecond less does not.
        return difference >= thirtyDaysInMillis
    }

    companion object {
        private const val DEFAULT_TIMESTAMP = 0L
    }
}
