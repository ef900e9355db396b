package com.obvador.platform.view.reviews.review.ui

import android.content.Context
import android.util.AttributeSet
import com.obvador.core.ui.view.KoinFrameLayout
import com.obvador.platform.view.reviews.review.ReviewNavigationAction
import com.obvador.platform.view.reviews.review.model.UiReview

/**
 * Base [ViewGroup] for displaying a review.
 * This API can be used to define your own Review View.
 * If you can use the default Review View, you can construct a [PoqReviewView] in your
 * layout XML.*/
abstract class BaseReviewView(context: Context, attrs: AttributeSet?) : KoinFrameLayout(context, attrs) {

    /**
     * Binds the given [UiReview] to the view
     *
     * @param review The [UiReview] to be bound. Can be nullable.
     * @param navigateToReviewDetailAction The action that will be triggered every time a user clicks this View
     */
    abstract fun bindReview(
        review: UiReview?,
        navigateToReviewDetailAction: ReviewNavigationAction,
    )
}
