/*
 * Inflates the hot-topic review detail layout through the view's inflateBinding extension and
 * returns the data binding, inflating again on every invoke.
 */
package com.obvador.app.client.view.product.reviewdetail.ui

import androidx.databinding.ViewDataBinding
import com.boxlunch.android.R
import com.obvador.platform.core.ui.inflateBinding

class ReviewDetailBindingInitializer(
    private val view: HotTopicReviewDetailView
) : () -> ViewDataBinding {

    override fun invoke(): ViewDataBinding {
        return view.inflateBinding(R.layout.hot_topic_review_detail_view)
    }
}
