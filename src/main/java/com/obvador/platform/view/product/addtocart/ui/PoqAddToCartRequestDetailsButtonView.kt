/*
 * Classic Android view that hosts the Compose request-details button. It inflates a layout,
 * injects a view model through Koin, and in setUp renders AddToCartRequestDetailsButton into the
 * layout's ComposeView. Nothing is composed until setUp is called, and calling setUp again
 * replaces the content.
 */
package com.obvador.platform.view.product.addtocart.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.ViewDataBinding
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.view.product.addtocart.viewmodel.AddToCartRequestDetailsViewModel
import com.obvador.platform.view.product.list.ProductListIds
import com.obvador.platform.view.product.list.ProductListLayoutIds
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

open class PoqAddToCartRequestDetailsButtonView(
    context: Context,
    attrs: AttributeSet
) : AddToCartRequestDetailsView(context, attrs), KoinComponent {

    protected val binding: ViewDataBinding = inflateBinding(ProductListLayoutIds.ROOT)

    // The view model is created with the view's own context as parameter.
    protected val addToCartRequestDetailsViewModel: AddToCartRequestDetailsViewModel by inject {
        // inject is lazy, so the view model is created on first access, which happens inside the
        // composition started by setUp.
        parametersOf(this.context)
    }

    /**
     * Public method to call from outside.
     */
    override fun setUp(uniqueId: String, productDetailIds: DetailTarget) {
        // The !! throws if the inflated layout has no ComposeView with this id.
        val composeView = findViewById<ComposeView>(ProductListIds.ADD_TO_CART)!!
        composeView.setContent {
            AddToCartRequestDetailsButton(
                addToCartRequestDetailsViewModel = addToCartRequestDetailsViewModel,
                uniqueId = uniqueId,
                productDetailIds = productDetailIds
            )
        }
    }
}
