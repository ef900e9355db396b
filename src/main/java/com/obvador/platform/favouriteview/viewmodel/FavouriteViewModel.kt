/*
 * Contract for the favourite view: setProduct chooses the product and starts tracking it,
 * toggleFavourite adds or removes it, and the LiveData fields report its state, name and one-off
 * results.
 */
package com.obvador.platform.favouriteview.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.view.base.Lifecycle
import com.obvador.core.presentation.livedata.SingleEventLiveData

interface FavouriteViewModel : Lifecycle {

    val errorMessage: SingleEventLiveData<String>
    val addedEvent: SingleEventLiveData<Unit>
    val removedEvent: SingleEventLiveData<Unit>
    val productName: LiveData<String>

    val isFavourite: LiveData<Boolean>

    fun toggleFavourite()

    fun setProduct(product: Product)
}
