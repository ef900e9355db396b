/*
 * Loads product details for a list of targets and publishes them as product cards through
 * LiveData. loadProductDetails sets the flag and loading state, clears any error, and subscribes
 * to GetProductDetailList on the main thread, keeping the subscription in the compositeDisposable
 * from BaseViewModel. handleResponse then ends loading and either maps the details to cards or
 * publishes the failure's Notice.
 */
package com.obvador.platform.view.productdetailcarousel.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.mapper.Mapper
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.product.detail.domain.interactor.GetProductDetailList
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

internal class ProductDetailCarouselViewModel(
    private val getProductDetailList: GetProductDetailList,
    private val productDetailToProductCardListMapper: Mapper<List<ProductCard>, List<ProductDetail>>
) : BaseViewModel(),
    ProductDetailCarouselContract {

    override val productCardsLiveData = MutableLiveData<List<ProductCard>>()

    override val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Starts as null, so an observer sees no error until a load fails.
     */
    override val errorLiveData: MutableLiveData<Notice?> = MutableLiveData(null)

    // Cleared only when a load fails
    private var loadInProgress = false

    override fun loadProductDetails(productDetailIdsList: List<DetailTarget>) {
        // Set before subscribing, so a setUp call made while the request runs skips a second load.
        setLoadInProgress(true)

        loadingLiveData.setValue(true)
        errorLiveData.setValue(null)
        getProductDetailList(productDetailIdsList)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::handleResponse)
            .addTo(compositeDisposable)
    }

    override fun isLoadInProgress(): Boolean {
        return loadInProgress
    }

    /**
     * Public beyond the contract, so holders of the concrete class can reset the flag directly.
     */
    fun setLoadInProgress(isLoading: Boolean) {
        loadInProgress = isLoading
    }

    private fun handleResponse(result: PoqResult<List<ProductDetail>, Notice>) {
        loadingLiveData.setValue(false)

        when (result) {
            is PoqResult.Success -> {
                // On success the flag stays true and errorLiveData stays null, since
                // loadProductDetails already cleared it.
                productCardsLiveData.setValue(productDetailToProductCardListMapper.map(result.value))
            }
            is PoqResult.Failure -> {
                setLoadInProgress(false)
                errorLiveData.setValue(result.error)
            }
        }
    }
}
