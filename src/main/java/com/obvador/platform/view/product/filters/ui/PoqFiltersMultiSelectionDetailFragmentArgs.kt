/*
 * Holds the typed navigation argument for the multi-selection filter detail and rebuilds it from a
 * Bundle. fromBundle checks that the key exists and is non-null, throwing IllegalArgumentException
 * otherwise. Equality, hashing and text form all depend only on filterId.
 */
package com.obvador.platform.view.product.filters.ui

import android.os.Bundle
import androidx.navigation.NavArgs

public data class PoqFiltersMultiSelectionDetailFragmentArgs(
    public val filterId: String
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PoqFiltersMultiSelectionDetailFragmentArgs) return false
        if (filterId != other.filterId) return false
        return true
    }

    override fun hashCode(): Int {
        return filterId.hashCode()
    }

    override fun toString(): String {
        return "PoqFiltersMultiSelectionDetailFragmentArgs(filterId=$filterId)"
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PoqFiltersMultiSelectionDetailFragmentArgs {
            // Sets the class loader before any read, so unparcelling uses this class's loader.
            bundle.setClassLoader(PoqFiltersMultiSelectionDetailFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("filterId")) {
                throw IllegalArgumentException("Required argument \"filterId\" is missing and does not have an android:defaultValue")
            }
            val filterId : String?
            filterId = bundle.getString("filterId")
            // A key that is present but null is rejected separately from a missing key; for
            // example, putString("filterId", null) passes the check above and fails here.
            if (filterId == null) {
                throw IllegalArgumentException("Argument \"filterId\" is marked as non-null but was passed a null value.")
            }
            return PoqFiltersMultiSelectionDetailFragmentArgs(filterId)
        }
    }
}
