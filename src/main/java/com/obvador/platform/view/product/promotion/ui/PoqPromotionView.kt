/*
 * Shows one promotion string through a data-binding layout inflated when the view is created,
 * backed by a PromotionViewModel injected through Koin. setUp first binds that view model into the
 * layout and then hands it the text, which the view model exposes as LiveData.
 */
package com.obvador.platform.view.product.promotion.ui

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.view.product.detail.DataBindingVariables
import com.obvador.platform.view.product.detail.ProductDetailLayouts
import com.obvador.platform.view.product.promotion.viewmodel.PromotionViewModel
import org.koin.core.component.inject

open class PoqPromotionView : PromotionView {

    protected val binding: ViewDataBinding = inflateBinding(ProductDetailLayouts.promotionContent)
    protected val promotionViewModel: PromotionViewModel by inject()

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    override fun setUp(promotion: String) {
        bindPromotion()
        promotionViewModel.setPromotion(promotion)
    }

    private fun bindPromotion() {
        binding.bindVariable(DataBindingVariables.viewModel, promotionViewModel)
        binding.executePendingBindings()
        // The lifecycle owner lets the binding react to later LiveData changes, such as the value
        // set right after.
        binding.setLifecycleOwner(context.getLifecycleOwner())
    }
}
