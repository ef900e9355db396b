/*
 * Navigation arguments for the loyalty details screen, read from a Bundle; isStoreCheckIn defaults
 * to false when absent.
 */
package com.obvador.app.client.presentation.loyalty

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoyaltyDetailsFragmentArgs(
    val isStoreCheckIn: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoyaltyDetailsFragmentArgs {
            // Standard Bundle step before reading values.
            bundle.setClassLoader(LoyaltyDetailsFragmentArgs::class.java.classLoader)
            val isStoreCheckIn = if (bundle.containsKey("isStoreCheckIn")) {
                bundle.getBoolean("isStoreCheckIn")
            } else {
                false
            }
            return LoyaltyDetailsFragmentArgs(isStoreCheckIn)
        }
    }
}
