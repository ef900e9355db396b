/*
 * Returns the view's sort-by button by id, throwing through the non-null assertion if it is
 * absent.
 */
package com.obvador.app.client.view.product.reviewdetail.ui

import android.widget.Button
import com.boxlunch.android.R

class SortButtonInitializer(
    private val view: HotTopicReviewDetailView
) : () -> Button {

    override fun invoke(): Button {
        return view.findViewById<Button>(R.id.reviews_sort_by_button)!!
    }

}
