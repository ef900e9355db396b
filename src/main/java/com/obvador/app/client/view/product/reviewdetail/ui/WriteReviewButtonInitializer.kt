/*
 * Returns the view's write-review button by id, and the non-null assertion throws when the lookup
 * returns null.
 */
package com.obvador.app.client.view.product.reviewdetail.ui

import android.widget.Button
import com.boxlunch.android.R

class WriteReviewButtonInitializer(
    private val view: HotTopicReviewDetailView
) : () -> Button {

    override fun invoke(): Button {
        return view.findViewById<Button>(R.id.reviews_write_review_button)!!
    }

}
