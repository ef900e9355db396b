/*
 * Builds the NavDirections that lead from review detail to the write-review screen. Callers get
 * them only through the public factory, which returns the NavDirections interface, so the concrete
 * data class stays private. Its arguments Bundle uses the same "reviewDetailArgs" key and the same
 * Parcelable-then-Serializable choice as PoqReviewDetailFragmentArgs.toBundle. That keeps a Bundle
 * built here readable by PoqReviewDetailFragmentArgs.fromBundle.
 */
package com.obvador.platform.view.reviews.reviewdetail.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvador.platform.view.reviews.ReviewViewIds
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailArgs
import java.io.Serializable

/**
 * Navigation directions available from the review detail fragment.
 */
public class ReviewDetailFragmentDirections private constructor() {

    public companion object ReviewDetailDirectionsFactory {

        public fun actionToWriteReviewFragment(reviewDetailArgs: ReviewDetailArgs): NavDirections =
            ActionReviewDetailFragmentToWriteReviewFragment(reviewDetailArgs)

        /**
         * Being a data class gives equality on reviewDetailArgs, so two actions built from equal
         * args compare equal.
         */
        private data class ActionReviewDetailFragmentToWriteReviewFragment(
            public val reviewDetailArgs: ReviewDetailArgs
        ) : NavDirections {

            override val actionId: Int = ReviewViewIds.ACTION_review_detail_fragment_to_write_review_fragment

            override val arguments: Bundle
                // The casts below cannot be proven by the compiler for a class type that is not
                // statically known to implement these interfaces; the isAssignableFrom checks
                // guard them at runtime.
                @Suppress("CAST_NEVER_SUCCEEDS")
                get() {
                    // A new Bundle is built on every read of arguments, so changes to one returned
                    // Bundle do not affect later reads.
                    val result = Bundle().apply {
                        when {
                            Parcelable::class.java.isAssignableFrom(ReviewDetailArgs::class.java) -> {
                                putParcelable("reviewDetailArgs",
                                    this@ActionReviewDetailFragmentToWriteReviewFragment.reviewDetailArgs as Parcelable)
                            }
                            Serializable::class.java.isAssignableFrom(ReviewDetailArgs::class.java) -> {
                                putSerializable("reviewDetailArgs",
                                    this@ActionReviewDetailFragmentToWriteReviewFragment.reviewDetailArgs as Serializable)
                            }
                            else -> throw UnsupportedOperationException(
                                ReviewDetailArgs::class.java.name +
                                        " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                    }

                    return result
                }
        }
    }
}
