/*
 * Returns the view's empty-state write-review button, and the non-null assertion throws when the
 * id lookup finds nothing.
 */
package com.obvador.app.client.view.product.reviewdetail.ui

import android.widget.Button
import com.boxlunch.android.R

class EmptyWriteReviewButtonInitializer(
    private val view: HotTopicReviewDetailView
) : () -> Button {

    override fun invoke(): Button {
        return view.findViewById<Button>(R.id.reviews_write_review_empty_button)!!
    }

}
