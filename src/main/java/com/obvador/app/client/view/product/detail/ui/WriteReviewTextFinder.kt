/*
 * Looks up the write-a-review text in the product detail view, throwing if it is absent.
 */
package com.obvador.app.client.view.product.detail.ui

import android.widget.TextView
import com.boxlunch.android.R

internal class WriteReviewTextFinder(private val view: HotTopicProductDetailView) : () -> TextView by {
    view.findViewById<TextView>(R.id.write_a_review_text)!!
}
