/*
 * Holds the single required string argument for the history fragment and builds it from a Bundle,
 * the way the navArgs delegate reads fragment arguments.
 */
package com.obvador.app.client.presentation.loyalty.ui

import android.os.Bundle
import androidx.navigation.NavArgs

internal data class LoyaltyPointsHistoryFragmentArgs(
    val historyCategory: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoyaltyPointsHistoryFragmentArgs {
            bundle.classLoader = LoyaltyPointsHistoryFragmentArgs::class.java.classLoader
            // A missing key and a key stored with null both throw IllegalArgumentException, so a
            // built instance always has a non-null category.
            val __historyCategory: String = if (bundle.containsKey("historyCategory")) {
                bundle.getString("historyCategory") ?: throw IllegalArgumentException("Argument \"historyCategory\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"historyCategory\" is missing and does not have an android:defaultValue")
            }
            return LoyaltyPointsHistoryFragmentArgs(__historyCategory)
        }
    }
}
