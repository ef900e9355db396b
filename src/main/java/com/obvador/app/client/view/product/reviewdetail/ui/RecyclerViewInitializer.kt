/*
 * Returns the view's review detail RecyclerView by id, and the non-null assertion throws if the
 * lookup finds nothing.
 */
package com.obvador.app.client.view.product.reviewdetail.ui

import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R

class RecyclerViewInitializer(
    private val view: HotTopicReviewDetailView
) : () -> RecyclerView {

    override fun invoke(): RecyclerView {
        return view.findViewById<RecyclerView>(R.id.review_detail_recycler_view)!!
    }
}
