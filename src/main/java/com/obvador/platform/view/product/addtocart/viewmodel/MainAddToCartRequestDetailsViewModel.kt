package com.obvador.platform.view.product.addtocart.viewmodel

import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.view.product.addtocart.model.AddToCartState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * ViewModel for handling the add to cart request.
 */
abstract class MainAddToCartRequestDetailsViewModel : BaseViewModel() {

    /**
     * Stream of the add to cart results.
     */
    abstract val results: Flow<AddToCartState>

    /**
     * Stream of the unique ids whose product detail is being loaded.
     */
    abstract val uniqueIds: StateFlow<Set<String>>

    /**
     * Adds the product detail to cart.
     *
     * @param uniqueId the unique Id.
     * @param productDetailIds the target to add.
     * @param addToCart add the product detail to cart callback.
     */
    abstract fun addToCart(uniqueId: String, productDetailIds: DetailTarget, addToCart: (ProductDetail) -> Unit)
}
