/*
 * Carries the one required ReviewDetailArgs for the review detail screen. toBundle and fromBundle
 * convert between this class and a Bundle, and both use the key "reviewDetailArgs".
 */
package com.obvador.platform.view.reviews.reviewdetail.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailArgs

/**
 * Navigation arguments for the review detail screen; the one argument is required.
 */
data class ReviewDetailFragmentArgs(
    val reviewDetailArgs: ReviewDetailArgs
) : NavArgs {
    /**
     * fromBundle reads the value back from the key written here, so the two methods round-trip.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("reviewDetailArgs", this.reviewDetailArgs)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewDetailFragmentArgs {
            // The class loader must be set before getParcelable, so the Bundle can rebuild the
            // ReviewDetailArgs class.
            bundle.classLoader = ReviewDetailFragmentArgs::class.java.classLoader
            val __reviewDetailArgs: ReviewDetailArgs?
            if (bundle.containsKey("reviewDetailArgs")) {
                __reviewDetailArgs = bundle.getParcelable("reviewDetailArgs")
                // A key that is present but holds null fails with a message separate from a
                // missing key.
                if (__reviewDetailArgs == null) {
                    throw IllegalArgumentException("Argument \"reviewDetailArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reviewDetailArgs\" is missing and does not have an android:defaultValue")
            }
            return ReviewDetailFragmentArgs(__reviewDetailArgs)
        }
    }
}
