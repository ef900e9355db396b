/*
 * Extends the main add-to-cart contract with a selected fulfilment state and a quantity, both
 * exposed as read-only LiveData; setProductType is the only setter declared here.
 */
package com.obvador.app.client.view.formselection.addtocart.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.app.client.domain.model.FulfilmentState
import com.obvador.platform.view.formselection.addtocart.viewmodel.MainAddToCartViewModel

interface HotTopicAddToCartProductViewModel : MainAddToCartViewModel {

    fun setProductType(productType: FulfilmentState)

    fun getSelectedProductType(): LiveData<FulfilmentState>

    fun getQuantity(): LiveData<Int>
}
