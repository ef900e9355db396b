package com.obvador.platform.view.productdetailcarousel.viewmodel

import androidx.lifecycle.h0
import com.obvador.app.platform.mapper.Mapper
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.product.detail.domain.interactor.GetProductDetailList
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import io.reactivex.rxkotlin.addTo

internal class ProductDetailCarouselViewModel(
    private val getProductDetailList: GetProductDetailList,
    private val productDetailToProductCardListMapper: Mapper<List<ProductCard>, List<ProductDetail>>
) : BaseViewModel(),
    ProductDetailCarouselContract {

    override val productCardsLiveData = h0<List<ProductCard>>()

    override val loadingLiveData = h0<Boolean>()
    /**
     * Starts null so the error screen begins hidden.
     */
    override val errorLiveData: h0<Notice?> = h0(null)

    // Cleared only when a load fails
    private var loadInProgress = false

    override fun loadProductDetails(productDetailIdsList: List<DetailTarget>) {
        // Set before subscribing so a synchronous result cannot be overwritten.
        setLoadInProgress(true)

        loadingLiveData.l(true)
        // Clearing the error hides the error screen during retry.
        errorLiveData.l(null)
        getProductDetailList(productDetailIdsList)
            .subscribe(this::handleResponse)
            .addTo(compositeDisposable)
    }

    override fun isLoadInProgress(): Boolean {
        return loadInProgress
    }

    fun setLoadInProgress(isLoading: Boolean) {
        loadInProgress = isLoading
    }

    private fun handleResponse(result: PoqResult<List<ProductDetail>, Notice>) {
        loadingLiveData.l(false)

        when (result) {
            is PoqResult.Success -> {
                productCardsLiveData.l(productDetailToProductCardListMapper.map(result.value))
            }
            is PoqResult.Failure -> {
                // Clearing the flag allows the next setUp call to try the load again.
                setLoadInProgress(false)
                errorLiveData.l(result.error)
            }
        }
    }
}
