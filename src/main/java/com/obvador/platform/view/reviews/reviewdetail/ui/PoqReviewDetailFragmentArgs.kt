/*
 * Converts the single required review-detail argument between a navigation Bundle and a typed
 * object. toBundle stores it under the key "reviewDetailArgs", as Parcelable or as Serializable
 * depending on which interface ReviewDetailArgs implements. fromBundle reads the same key back and
 * throws if the key is absent or holds null, so both methods must keep the key string identical.
 */
package com.obvador.platform.view.reviews.reviewdetail.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailArgs
import java.io.Serializable

/**
 * Args needed for the Review detail Fragment
 */
public data class PoqReviewDetailFragmentArgs(
    public val reviewDetailArgs: ReviewDetailArgs
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle().apply {
            when {
                // The check is made on the declared class, not on the instance, and Parcelable is
                // tried first, so a class implementing both interfaces is always stored as
                // Parcelable.
                Parcelable::class.java.isAssignableFrom(ReviewDetailArgs::class.java) -> {
                    putParcelable("reviewDetailArgs", this@PoqReviewDetailFragmentArgs.reviewDetailArgs as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(ReviewDetailArgs::class.java) -> {
                    putSerializable("reviewDetailArgs", this@PoqReviewDetailFragmentArgs.reviewDetailArgs as Serializable)
                }
                else -> throw UnsupportedOperationException(
                    ReviewDetailArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

        return result
    }

    public companion object ReviewDetailFragmentArgsFactory {

        @JvmStatic
        public fun fromBundle(bundle: Bundle): PoqReviewDetailFragmentArgs {
            // Setting the class loader before reading lets the Bundle resolve the ReviewDetailArgs
            // class when it unparcels the value.
            bundle.classLoader = PoqReviewDetailFragmentArgs::class.java.classLoader
            val __reviewDetailArgs : ReviewDetailArgs?
            if (bundle.containsKey("reviewDetailArgs")) {
                if (Parcelable::class.java.isAssignableFrom(ReviewDetailArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(ReviewDetailArgs::class.java)) {
                    // bundle.get returns the stored value whether it was written with
                    // putParcelable or putSerializable, so a single read covers both branches of
                    // toBundle.
                    __reviewDetailArgs = bundle.get("reviewDetailArgs") as ReviewDetailArgs?
                } else {
                    throw UnsupportedOperationException(ReviewDetailArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected here, so the returned
                // object never carries a null reviewDetailArgs.
                if (__reviewDetailArgs == null) {
                    throw IllegalArgumentException("Argument \"reviewDetailArgs\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                // The argument has no default value, so a Bundle without the key fails at once.
                throw IllegalArgumentException("Required argument \"reviewDetailArgs\" is missing and " +
                        "does not have an android:defaultValue")
            }

            return PoqReviewDetailFragmentArgs(__reviewDetailArgs)
        }
    }
}
