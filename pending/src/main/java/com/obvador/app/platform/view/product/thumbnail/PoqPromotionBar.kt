/*
 * Hosts a data-bound promotion bar layout whose content comes from a PromotionViewModel. Assigning
 * viewModel binds it to the layout's viewModel variable and then calls N on the binding. Assigning
 * promotion passes the label to whichever view model is set at that moment.
 */
package com.obvador.app.platform.view.product.thumbnail

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.databinding.ViewDataBinding

import com.obvador.app.platform.presentation.promotion.bar.viewmodel.PromotionViewModel
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.platform.core.ui.BindingHelper
import com.obvador.platform.core.ui.BindingInflater
import com.obvador.promotion.PromotionBindingVars
import com.obvador.promotion.PromotionIds

class PoqPromotionBar(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), PromotionBarDelegate {

    /**
     * Promotion label.
     */
    var promotion: String? = null
        set(value) {
            field = value
            // A label set before any view model exists is kept in the field, but it is not passed
            // on when a view model is assigned later.
            viewModel?.updatePromotion(value)
        }

    var badge: Boolean = false

    var viewModel: PromotionViewModel? = null
        set(value) {
            field = value
            BindingHelper.bind(
                binding,
                PromotionBindingVars.viewModel,
                value
            )
            binding.N()
        }

    private val binding: ViewDataBinding = BindingInflater.inflate(this, PromotionIds.promotion_bar)

    /**
     * Promotion Bar Delegate.
     */
    override fun setupPromotionBar(product: Product) {
        super.setupPromotionBar(product)
    }
}
