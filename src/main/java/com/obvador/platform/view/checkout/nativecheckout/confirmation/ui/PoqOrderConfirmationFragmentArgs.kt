package com.obvador.platform.view.checkout.nativecheckout.confirmation.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * [NavArgs] implementation for the order confirmation fragment.
 */
data class PoqOrderConfirmationFragmentArgs(

    /**
     * The order number to show in the confirmation view.
     */
    val orderNumber: String

) : NavArgs {

    /**
     * Factory methods of [PoqOrderConfirmationFragmentArgs].
     */
    companion object {

        /**
         * Converts a [Bundle] to a [PoqOrderConfirmationFragmentArgs].
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PoqOrderConfirmationFragmentArgs {
            // Setting the class loader lets the bundle unparcel values before they are read.
            bundle.classLoader = PoqOrderConfirmationFragmentArgs::class.java.classLoader
            val orderNumber: String?
            if (bundle.containsKey("orderNumber")) {
                orderNumber = bundle.getString("orderNumber")
                if (orderNumber == null) {
                    throw IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderNumber\" is missing and does not have an android:defaultValue")
            }

            // An empty string passes these checks and is kept as the order number.
            return PoqOrderConfirmationFragmentArgs(orderNumber)
        }

    }

    /**
     * Converts a [PoqOrderConfirmationFragmentArgs] to a [Bundle].
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must match the one read in fromBundle so the round trip preserves the value.
        result.putString("orderNumber", this.orderNumber)
        return result
    }

}
