package com.obvador.platform.view.reviews.reviewdetail.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailArgs
import org.koin.core.component.KoinComponent

/**
 * Custom view component that can be embedded in any XML layout of a host app.
 *
 * Extend [ReviewDetailView] and call [ReviewDetailView.setUp]
 * to create a view inside the host app.
 */
abstract class ReviewDetailView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs), DefaultLifecycleObserver, KoinComponent {

    /**
     * Initiates the view component with the given parameters.
     *
     * @param reviewDetailArgs the arguments needed to populate the review detail view.
     */
    abstract fun setUp(reviewDetailArgs: ReviewDetailArgs)
}
