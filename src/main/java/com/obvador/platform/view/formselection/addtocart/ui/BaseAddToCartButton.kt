package com.obvador.platform.view.formselection.addtocart.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct
import com.obvador.platform.view.formselection.addtocart.model.AddToCartViewDTO
import com.obvador.platform.view.formselection.addtocart.viewmodel.AddToCartFormViewModel

/**
 * Button that drives add to cart through a view model set up with product and selection data.
 */
abstract class BaseAddToCartButton : AppCompatButton {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * This property is used to later set up the AddToCartButton with the
     * view data information, more concrete, the product and currentSelection
     */
    abstract val addToCartViewModel: AddToCartFormViewModel

    /**
     * Sets up the AddToCartFormViewModel that is required
     * for data flow making possible that the button
     * update his state from disable to enable and the other way around.
     */
    abstract fun <T : SelectableProduct> setUp(addToCartViewDTO: AddToCartViewDTO<T>)
}
