package com.obvador.app.client.view.product.detail.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.app.client.view.recommendations.ui.RecommendationType
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailViewModelContract

/**
 * Interface for the product selection view modal where some additional info about
 * the product can be queried.
 */
interface ProductDetailViewModel : ProductDetailViewModelContract {

    /**
     * Flag to know if the product is available or not
     */
    val isInStock: LiveData<Boolean>

    /**
     * Text to show when there is a message following an action
     */
    val errorMessage: LiveData<String>

    /**
     * Flag to know if the product has the delivery option available
     */
    val isDeliveryAvailable: LiveData<Boolean>

    /**
     * Recommendations related to the displayed product
     */
    val recommendations: LiveData<List<RecommendationType>>
}
