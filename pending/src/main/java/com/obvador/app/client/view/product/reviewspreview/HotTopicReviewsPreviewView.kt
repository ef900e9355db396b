/*
 * Shows a product's reviews preview: the layout is inflated into this frame on construction, and
 * assigning uiProductDetail feeds an injected view model that is then bound to the layout.
 */
package com.obvador.app.client.view.product.reviewspreview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.boxlunch.android.R
import com.obvador.platform.core.ui.BindingHelper
import com.obvador.platform.core.ui.BindingInflater
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import poq.platform.shared.product.detail.model.UiProductDetail

class HotTopicReviewsPreviewView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), KoinComponent {

    private val binding: ViewDataBinding = BindingInflater.inflate(parent = this, resId = R.layout.hot_topic_reviews_preview_view)

    private val viewModel: ReviewsPreviewViewModel by inject { parametersOf(this) }

    var uiProductDetail: UiProductDetail? = null
        set(value) {
            field = value
            // Runs before binding so the layout can read the product when the model is attached; a
            // null value skips this step, yet the model, created with this view as its parameter,
            // is still bound.
            value?.let { viewModel.setProductDetail(productDetail = value) }
            // 17 is the generated data-binding id of the layout's view-model variable
            BindingHelper.setVariable(binding = binding, variableId = 17, viewModel = viewModel)
        }
}
