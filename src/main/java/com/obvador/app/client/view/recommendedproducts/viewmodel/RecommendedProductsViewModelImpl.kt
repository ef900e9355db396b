/*
 * Loads product details for the given targets, turns them into product cards without out-of-stock
 * items, and exposes the outcome through LiveData. loadProductDetails raises the loading state and
 * subscribes to GetProductDetailList. The result is delivered on the main thread to
 * handleResponse, which clears loading and then sends either the cards, a no-products event or the
 * error notice.
 */
package com.obvador.app.client.view.recommendedproducts.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.mapper.Mapper
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.product.detail.domain.interactor.GetProductDetailList
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.model.StockStatus
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

/**
 * [BaseViewModel] that loads the recommended product cards, leaving out the ones that are out of stock.
 *
 * @param getProductDetailList [GetProductDetailList] use case
 * @param productDetailToProductCardListMapper maps the loaded product details to product cards
 */
class RecommendedProductsViewModelImpl(
    private val getProductDetailList: GetProductDetailList,
    private val productDetailToProductCardListMapper: Mapper<List<ProductCard>, List<ProductDetail>>
) : BaseViewModel(), RecommendedProductsViewModel {

    /**
     * Reported by isLoadInProgress, and set to true each time loadProductDetails starts a request.
     */
    private var loadInProgress: Boolean = false

    override fun isLoadInProgress(): Boolean = loadInProgress

    private val productCards: MutableLiveData<List<ProductCard>> = MutableLiveData()
    private val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    private val noProductsEvent: MutableLiveData<Unit> = MutableLiveData()
    private val errors: SingleEventLiveData<Notice> = SingleEventLiveData()

    override val productCardsLiveData: MutableLiveData<List<ProductCard>>
        get() = productCards

    override val loadingLiveData: MutableLiveData<Boolean>
        get() = loadingState

    override fun getNoProductsEvent(): MutableLiveData<Unit> {
        return noProductsEvent
    }

    override val errorLiveData: SingleEventLiveData<Notice>
        get() = errors

    override fun loadProductDetails(productDetailIdsList: List<DetailTarget>) {
        loadInProgress = true
        loadingState.value = true
        // Results are observed on the main thread because handleResponse assigns LiveData values
        // directly. The subscription is added to compositeDisposable so it is held with the view
        // model's other disposables.
        getProductDetailList(productDetailIdsList).observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleResponse).addTo(compositeDisposable)
    }

    private fun handleResponse(response: PoqResult<List<ProductDetail>, Notice>) {
        // Loading is cleared before branching, so it ends for both success and failure.
        loadingState.value = false
        if (response is PoqResult.Success) {
            // For example, if the mapper yields three cards and one has stockType OutOfStock, two
            // cards remain.
            val products = productDetailToProductCardListMapper.map(response.value)
                .filter { it.stockType != StockStatus.OutOfStock }

            // When every card is filtered out, productCards is not updated and keeps its previous
            // value, and the no-products event is emitted instead.
            if (products.isEmpty()) {
                noProductsEvent.value = Unit
            } else {
                productCards.value = products
            }
        } else if (response is PoqResult.Failure) {
            errors.value = response.error
        }
    }
}
