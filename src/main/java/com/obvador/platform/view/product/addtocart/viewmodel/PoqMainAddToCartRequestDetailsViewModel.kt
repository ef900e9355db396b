/*
 * Fetches product detail for each add-to-cart request and keeps the ids still in flight in a
 * StateFlow set. On success it passes the detail to the caller's callback. On failure it sends an
 * Error state into a buffered channel that results exposes. An id is added before the fetch starts
 * and removed once the outcome has been handled.
 */
package com.obvador.platform.view.product.addtocart.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.product.detail.domain.interactor.GetProductDetail
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.product.addtocart.model.AddToCartState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/**
 * Default implementation of the [MainAddToCartRequestDetailsViewModel].
 */
class PoqMainAddToCartRequestDetailsViewModel(
    private val getProductDetail: GetProductDetail
) : MainAddToCartRequestDetailsViewModel() {

    /**
     * Each change assigns a new set so the StateFlow sees a different value and emits. Two
     * overlapping requests with the same id share one entry, so the first to finish removes it.
     */
    override val uniqueIds = MutableStateFlow<Set<String>>(emptySet())

    /**
     * trySend never suspends. If the buffer is full, the send fails and that error is not queued.
     */
    private val _results = Channel<AddToCartState>(Channel.BUFFERED)

    /**
     * receiveAsFlow hands each state to only one collector.
     */
    override val results = _results.receiveAsFlow()

    override fun addToCart(uniqueId: String, productDetailIds: DetailTarget, addToCart: (ProductDetail) -> Unit) {
        uniqueIds.value = uniqueIds.value.toMutableSet().apply { add(uniqueId) }
        viewModelScope.launch {
            val result = getProductDetail(productDetailIds).await()
            when (result) {
                is PoqResult.Success<ProductDetail> -> invokeAddToCart(result.value, addToCart)
                is PoqResult.Failure<Notice> -> emitError(result)
            }
            // Runs after the callback returns, so the id stays in the set while the callback
            // executes.
            uniqueIds.value = uniqueIds.value.toMutableSet().apply { remove(uniqueId) }
        }
    }

    private fun emitError(failure: PoqResult.Failure<out Notice>) {
        _results.trySend(AddToCartState.Error(failure.error))
    }

    private fun invokeAddToCart(productDetail: ProductDetail, addToCart: (ProductDetail) -> Unit) {
        addToCart(productDetail)
    }
}
