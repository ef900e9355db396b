/*
 * Subscribes at construction to the recently viewed product stream and republishes it as LiveData.
 * Loading is set true before subscribing and false when a result is emitted. Successes update
 * products and failures fire a one-shot error event. All updates use postValue, so emissions may
 * arrive on any thread.
 */
package com.obvador.platform.view.recentlyviewedv2.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.platform.Optional
import com.obvador.platform.component.product.detail.domain.interactor.recentlyviewed.ObserveRecentlyViewedProductDetailList
import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

/**
 * ViewModel used for obtaining a list of recently viewed products.
 */
class RecentlyViewedStateViewModel(
    private val observeRecentlyViewedProducts: ObserveRecentlyViewedProductDetailList) : RecentlyViewedStateSource {

    override val products = MutableLiveData<List<ProductDetail>>()

    override val loading = MutableLiveData<Boolean>()

    override val errorEvents = SingleEventLiveData<Notice>()

    /**
     * Subscribing from init starts the stream as soon as the object is created, before any
     * observer is attached; LiveData keeps the last value for observers that attach later.
     */
    init {
        subscribe()
    }

    @SuppressLint("CheckResult")
    private fun subscribe() {
        loading.postValue(true)
        observeRecentlyViewedProducts()
                .subscribe(::handleSubscription)
    }

    private fun handleSubscription(state: Optional<PoqResult<List<ProductDetail>, Notice>>) {
        // An empty Optional is ignored, so loading stays true until a value is present.
        if (state is Optional.Some) {
            loading.postValue(false)
            when (val result = state.value) {
                is PoqResult.Success -> postProducts(result.value)
                is PoqResult.Failure -> postError(result.error)
            }
        }
    }



    private fun postProducts(productDetails: List<ProductDetail>) {
        products.postValue(productDetails)
    }

    private fun postError(error: Notice) {
        errorEvents.postValue(error)
    }
}
