/*
 * Rebuilds the loyalty card screen's argument from a navigation Bundle by reading the card number
 * stored under "cardNumber". A missing key or a null value fails with IllegalArgumentException
 * instead of producing an argument.
 */
package com.obvador.app.client.presentation.loyalty

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The loyalty card number that the details screen passes under "cardNumber".
 */
data class LoyaltyCardFragmentArgs(
    val loyaltyNumber: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoyaltyCardFragmentArgs {
            bundle.classLoader = LoyaltyCardFragmentArgs::class.java.classLoader
            val loyaltyNumber: String = if (bundle.containsKey("cardNumber")) {
                // A key that is present but holds null still throws, while an empty string passes
                // through as the card number.
                bundle.getString("cardNumber") ?: throw IllegalArgumentException("Argument \"cardNumber\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
            }
            return LoyaltyCardFragmentArgs(loyaltyNumber)
        }
    }
}
