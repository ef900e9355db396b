/*
 * Provides a FrameLayout that inflates the shimmer review-detail layout into itself as soon as it
 * is constructed, so declaring it in XML is enough to show that layout.
 */
package com.obvador.platform.view.reviews.reviewdetail.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.view.reviews.LayoutIds

internal class ShimmerReviewDetailView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    init {
        // Passing this as the root attaches the inflated views as children of this FrameLayout,
        // with the layout id looked up through getResourceId.
        View.inflate(context, resources.getResourceId(LayoutIds.SHIMMER_REVIEW_DETAIL), this)
    }
}
