/*
 * Looks up the review view within the product detail view on each call, throwing if missing.
 */
package com.obvador.app.client.view.product.detail.ui

import com.boxlunch.android.R
import com.obvador.platform.view.reviews.review.ui.BaseReviewView

internal class ReviewViewFinder(private val view: HotTopicProductDetailView) : () -> BaseReviewView by {
    view.findViewById<BaseReviewView>(R.id.review_view)!!
}
