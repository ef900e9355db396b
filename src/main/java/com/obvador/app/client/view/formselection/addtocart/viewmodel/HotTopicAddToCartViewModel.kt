/*
 * Declares the add-to-cart form view model contract. It joins the form view model and the
 * delivery-option listener, and adds LiveData streams for Bopis store availability, overall UI
 * state and the chosen delivery option. observeFormSelection is its only member that takes input.
 */
package com.obvador.app.client.view.formselection.addtocart.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.app.client.presentation.livedata.AddToCartData
import com.obvador.app.client.view.formselection.addtocart.ui.AddToCartUiState
import com.obvador.app.client.view.product.bopis.model.BopisStoreAvailabilityData
import com.obvador.app.client.view.product.detail.domain.ProductDeliveryOption
import com.obvador.app.client.view.product.detail.viewmodel.ProductDeliveryOptionListener
import com.obvador.platform.view.formselection.addtocart.viewmodel.AddToCartFormViewModel

interface HotTopicAddToCartViewModel : AddToCartFormViewModel, ProductDeliveryOptionListener {

    fun getBopisStoreAvailability(): LiveData<BopisStoreAvailabilityData>

    fun getAddToCartState(): LiveData<AddToCartUiState>

    fun observeFormSelection(addToCartData: AddToCartData)

    fun getProductDeliveryOption(): LiveData<ProductDeliveryOption>
}
