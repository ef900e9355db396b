/*
 * Hosts the data-bound reviews layout. Assigning viewModel binds it to the layout's viewModel
 * variable and calls N on the binding. setProduct hands a product to that view model.
 */
package com.obvador.app.platform.view.reviews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.databinding.ViewDataBinding

import com.obvador.app.platform.presentation.reviews.viewmodel.ReviewsViewModel
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.pdp.BindingIds
import com.obvador.pdp.PdpBindingVars
import com.obvador.platform.core.ui.BindingHelper
import com.obvador.platform.core.ui.BindingInflater

open class ReviewsView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    val binding: ViewDataBinding = BindingInflater.inflate(this, BindingIds.view_reviews)

    var viewModel: ReviewsViewModel? = null
        set(value) {
            field = value

            BindingHelper.bind(
                binding,
                PdpBindingVars.viewModel,
                value
            )

            binding.N()
        }

    /**
     * Passes the product to the [ReviewsViewModel].
     */
    fun setProduct(product: Product?) {
        // Nothing happens when the product or the view model is null, and a skipped product is not
        // sent again once a view model is assigned.
        product?.let {
            viewModel?.bindProduct(product)
        }
    }
}
