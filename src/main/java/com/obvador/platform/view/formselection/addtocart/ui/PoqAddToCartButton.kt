/*
 * Add-to-cart button that gets its view model from Koin, starts disabled, and submits when
 * clicked. setUp joins the adding-to-cart and out-of-stock streams so that a change in either one
 * redraws the button, then passes the product and selection to the view model. The button can only
 * become enabled after setUp has been called.
 */
package com.obvador.platform.view.formselection.addtocart.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.obvador.core.presentation.livedata.PairLiveData
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.app.client.util.showLoading
import com.obvador.platform.view.formselection.R
import com.obvador.platform.view.formselection.addtocart.model.AddToCartViewDTO
import com.obvador.platform.view.formselection.addtocart.viewmodel.AddToCartFormViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

open class PoqAddToCartButton(context: Context, attrs: AttributeSet?) : BaseAddToCartButton(
    context,
    attrs,
    R.attr.addToCartButtonStyle
), KoinComponent {

    /**
     * Injected lazily, with this view's context as the factory parameter.
     */
    private val viewModel: AddToCartFormViewModel by inject { parametersOf(this.context) }

    override val addToCartViewModel: AddToCartFormViewModel
        get() {
            return viewModel
        }

    init {
        bindClickListener()
        setText(R.string.add_to_cart)
        isEnabled = false
    }

    private fun bindClickListener() {
        setOnClickListener(::onButtonClick)
    }

    private fun onButtonClick(view: View) {
        // Comparing with false skips the click while a submit is in progress, and also while the
        // value is still null.
        if (addToCartViewModel.addingToCart.value == false) {
            addToCartViewModel.submit()
        }
    }

    private fun updateButton(isLoading: Boolean, isDisabled: Boolean) {
        isEnabled = isDisabled.not()
        when {
            // Loading takes priority over the disabled label, but the enabled state has already
            // been set from the out-of-stock flag.
            isLoading -> showLoading()
            isDisabled -> setText(R.string.select_options)
            else -> setText(R.string.add_to_cart)
        }
    }

    override fun <T : SelectableProduct> setUp(addToCartViewDTO: AddToCartViewDTO<T>) {
        PairLiveData(
            addToCartViewModel.addingToCart,
            addToCartViewModel.stockTypeViewModel.outOfStock
        ).observeWithContext(context) {
            updateButton(it.first, it.second)
        }
        addToCartViewModel.setModel(addToCartViewDTO = addToCartViewDTO)
    }
}
