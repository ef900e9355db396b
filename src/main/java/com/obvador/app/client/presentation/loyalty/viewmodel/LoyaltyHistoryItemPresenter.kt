/*
 * Turns one loyalty history entry into three display strings, held in date, points and details
 * LiveData that stay empty until bind is called. bind fills them in order from the entry's date,
 * title, points and status. The date is parsed from the network timestamp pattern and reformatted
 * as a short date. For POINTS that short date is shown as it is, while other categories wrap it in
 * an "issued" resource string. The details show a signed point count for POINTS and the raw status
 * for REWARDS and HOT_CASH.
 */
package com.obvador.app.client.presentation.loyalty.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.boxlunch.android.R
import com.obvador.app.client.data.network.mapper.DateParser
import com.obvador.app.client.presentation.loyalty.model.LoyaltyHistoryType
import com.obvador.app.client.presentation.loyalty.model.LoyaltyPointsHistoryItem
import com.obvador.app.client.view.mapper.DateFormatter
import java.util.Date

class LoyaltyHistoryItemPresenter(
    private val context: Context,
    private val networkToDomainDateMapper: DateParser,
    private val dateUiMapper: DateFormatter,

) {
    private val mutableDate = MutableLiveData<String>()
    val date: LiveData<String> = mutableDate

    private val mutablePoints = MutableLiveData<String>()
    val points: LiveData<String> = mutablePoints

    private val mutableDetails = MutableLiveData<String>()
    val details: LiveData<String> = mutableDetails

    private fun formatDate(date: String, loyaltyHistoryCategory: LoyaltyHistoryType): String {
        // If parsing yields null, the current time is used, so a malformed timestamp shows today's
        // date instead of failing.
        val calendar: Date = networkToDomainDateMapper.parseDate("yyyy-MM-dd'T'HH:mm:ss", date) ?: Date()
        val parsedDate = dateUiMapper.format(calendar, "MM/dd/yy")
        // Only POINTS shows the bare date; every other category gets the issued wording.
        return when (loyaltyHistoryCategory) {
            LoyaltyHistoryType.POINTS -> {
                parsedDate
            }

            else -> {
                context.getString(R.string.loyalty_details_issued, parsedDate)
            }
        }
    }

    private fun formatDescription(points: Int?, status: String?, loyaltyHistoryCategory: LoyaltyHistoryType): String {
        return when (loyaltyHistoryCategory) {
            LoyaltyHistoryType.POINTS -> {
                // A plus sign is added only to positive values: 5 becomes "+5", while 0 stays "0"
                // and -3 stays "-3", since negatives already carry their sign.
                val pointsString = if (points != null && points > 0) "+$points" else "$points"
                context.getString(R.string.loyalty_points_history, pointsString)
            }

            LoyaltyHistoryType.REWARDS -> {
                // A missing status becomes an empty string, so details never holds null for these
                // categories.
                status ?: ""
            }

            LoyaltyHistoryType.HOT_CASH -> {
                status ?: ""
            }
        }
    }

    /**
     * Sets LiveData through value, so it must be called on the main thread; points receives the
     * entry title, not its point count.
     */
    fun bind(loyaltyPointsHistoryItem: LoyaltyPointsHistoryItem, loyaltyHistoryCategory: LoyaltyHistoryType) {
        mutableDate.value = formatDate(loyaltyPointsHistoryItem.date, loyaltyHistoryCategory)
        mutablePoints.value = loyaltyPointsHistoryItem.title
        mutableDetails.value = formatDescription(loyaltyPointsHistoryItem.points, loyaltyPointsHistoryItem.status, loyaltyHistoryCategory)
    }

    private companion object
}
