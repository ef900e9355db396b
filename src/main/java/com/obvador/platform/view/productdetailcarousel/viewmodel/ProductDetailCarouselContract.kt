/*
 * Defines what the carousel view needs from its view model: LiveData for cards, loading state and
 * the current error, a way to start a load, and a flag checked before loading.
 */
package com.obvador.platform.view.productdetailcarousel.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.uicomponents.productcard.model.ProductCard

interface ProductDetailCarouselContract {
    val productCardsLiveData: LiveData<List<ProductCard>>
    val loadingLiveData: LiveData<Boolean>
    val errorLiveData: LiveData<Notice?>
    fun loadProductDetails(productDetailIdsList: List<DetailTarget>)
    fun isLoadInProgress(): Boolean
}
