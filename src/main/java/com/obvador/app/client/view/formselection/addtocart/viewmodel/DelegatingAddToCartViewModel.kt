/*
 * Wraps a MainAddToCartViewModel and forwards all of its members to the delegate through Kotlin
 * class delegation, while keeping its own quantity and fulfilment-state LiveData. Quantity starts
 * at 1, and the product type has no value until setProductType is called.
 */
package com.obvador.app.client.view.formselection.addtocart.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.app.client.domain.model.FulfilmentState
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.view.formselection.addtocart.viewmodel.MainAddToCartViewModel

class DelegatingAddToCartViewModel(private val delegate: MainAddToCartViewModel) :
    BaseViewModel(), HotTopicAddToCartProductViewModel, MainAddToCartViewModel by delegate {

    private val quantityLiveData = MutableLiveData<Int>(1)

    private val productTypeLiveData = MutableLiveData<FulfilmentState>()

    override fun getSelectedProductType(): MutableLiveData<FulfilmentState> {
        return productTypeLiveData
    }

    /**
     * Both getters narrow the interface's LiveData to MutableLiveData, so the setters below can
     * write through them.
     */
    override fun getQuantity(): MutableLiveData<Int> {
        return quantityLiveData
    }

    /**
     * Assigning value directly needs the main thread, whereas setQuantity uses postValue, which
     * may be applied later.
     */
    override fun setProductType(productType: FulfilmentState) {
        this.getSelectedProductType().value = productType
    }

    /**
     * The delegate is updated first, and the new quantity is then posted for observers.
     */
    override fun setQuantity(id: String, quantity: Int) {
        delegate.setQuantity(id, quantity)
        this.getQuantity().postValue(quantity)
    }

    private companion object
}
