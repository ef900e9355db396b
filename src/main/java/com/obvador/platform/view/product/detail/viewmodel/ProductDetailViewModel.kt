/*
 * Loads one product detail and spreads it to the screen's observers. loadProductDetail raises the
 * loading flags and runs GetProductDetail. handleResult then clears the spinner and either emits a
 * Notice or, on success, tracks the view and subscribes to selection changes. For each selection,
 * the product is mapped to its UI model, saved as recently viewed and bound to the shared
 * observables, and the selection and add-to-cart data are pushed. Every subscription is added to
 * compositeDisposable.
 */
package com.obvador.platform.view.product.detail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.mapper.Mapper
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.product.detail.domain.analytics.ProductAnalytics
import com.obvador.platform.component.product.detail.domain.interactor.GetProductDetail
import com.obvador.platform.component.product.detail.domain.interactor.recentlyviewed.SaveRecentlyViewed
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.component.product.detail.domain.model.ProductDetailVariant
import com.obvador.platform.component.product.detail.domain.model.RecentlyViewedIds
import com.obvador.platform.component.product.selection.domain.model.ProductSelection
import com.obvador.platform.core.extramodules.storeavailability.isStoreAvailabilityAvailable
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.formselection.addtocart.model.AddToCartViewDTO
import com.obvador.platform.view.formselection.form.viewmodel.FormSelectionViewModel
import com.obvador.platform.view.formselection.handler.SelectionProvider
import com.obvador.platform.view.product.detail.mapper.ProductViewMapper
import com.obvador.platform.view.productcommon.model.UiProductDetail
import com.obvador.platform.view.productcommon.viewmodel.ProductDetailObservables
import io.reactivex.rxkotlin.addTo
import org.koin.core.component.KoinComponent

class ProductDetailViewModel(
    private val getProductDetail: GetProductDetail,
    override val formsViewModel: FormSelectionViewModel,
    override val selectionHandler: SelectionProvider<ProductDetailVariant>,
    private val pdpCatalogueTracker: ProductAnalytics,
    override val productDetailViewModel: ProductDetailObservables,
    private val domainToUIProductDetailMapper: ProductViewMapper,
    private val saveRecentlyViewedProduct: SaveRecentlyViewed,
    private val productDetailToRecentlyViewedIdsMapper: Mapper<RecentlyViewedIds, UiProductDetail>
) : ProductDetailCoordinatorViewModel(), KoinComponent {

    /**
     * Set true when a load starts and cleared only on failure. A successful load leaves it true,
     * so isLoading still reports true afterwards.
     */
    private var loadInProgress: Boolean = false

    override val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    override val poqResultLiveData: SingleEventLiveData<Notice> = SingleEventLiveData()
    override val selectionLiveData: MutableLiveData<ProductSelection<ProductDetailVariant>> =
        MutableLiveData()
    override val addToCartLiveData: MutableLiveData<AddToCartViewDTO<ProductDetailVariant>> =
        MutableLiveData()
    /**
     * Read once when the view model is built, and nothing in this class updates it later.
     */
    override val storeAvailableLiveData: MutableLiveData<Boolean> =
        MutableLiveData(isStoreAvailabilityAvailable())

    private fun handleResult(
        result: PoqResult<ProductDetail, Notice>,
        source: String
    ) {
        // Cleared before branching, so the spinner stops on both success and failure.
        loadingLiveData.value = false
        when (result) {
            is PoqResult.Success -> handleSuccess(result.value, source)
            is PoqResult.Failure -> emitNotice(result.error)
        }
    }

    private fun handleSuccess(productDetail: ProductDetail, source: String) {
        // Only the first variant feeds the tracking call. With no variants, the name falls back to
        // "" and the price to 0. Otherwise the price is priceToPay from the first entry of that
        // variant's price map.
        val variant = productDetail.variants.getOrNull(0)

        pdpCatalogueTracker.trackViewPdp(
            productId = productDetail.id,
            externalProductId = productDetail.clientId,
            productName = variant?.name ?: "",
            source = source,
            productPrice = variant?.prices?.entries?.firstOrNull()?.value?.priceToPay ?: 0F
        )

        // Each success adds its own subscription, so handleSelection runs for every selection the
        // provider emits for this product.
        selectionHandler
            .observeSelection(productDetail)
            .subscribe { selection -> handleSelection(productDetail, selection) }
            .addTo(compositeDisposable)
    }

    private fun handleSelection(
        productDetail: ProductDetail,
        selection: ProductSelection<ProductDetailVariant>
    ) {
        // The selection is published before the UI model is bound, and add-to-cart data is set
        // last, after the forms view model has been updated.
        selectionLiveData.value = selection
        val uiProductDetail: UiProductDetail =
            domainToUIProductDetailMapper.map(productDetail, selection)

        // The save's outcome is not observed; its subscription is only added to
        // compositeDisposable.
        saveRecentlyViewedProduct(productDetailToRecentlyViewedIdsMapper.map(uiProductDetail))
            .subscribe()
            .addTo(compositeDisposable)

        productDetailViewModel.bind(uiProductDetail)

        formsViewModel.updateSelection(selection)
        addToCartLiveData.value = AddToCartViewDTO(productDetail, selection)
    }

    private fun emitNotice(notice: Notice) {
        poqResultLiveData.value = notice
        // Clearing the flag on failure makes isLoading return false after a failed load.
        setLoadInProgress(false)
    }

    fun setLoadInProgress(load: Boolean) {
        loadInProgress = load
    }

    override fun isLoading(): Boolean = loadInProgress

    /**
     * Both flags are raised before the request starts. loadingLiveData falls in handleResult,
     * while loadInProgress falls only on failure or through setLoadInProgress.
     */
    override fun loadProductDetail(productDetailIds: DetailTarget, source: String) {
        setLoadInProgress(true)
        loadingLiveData.value = true
        getProductDetail(productDetailIds)
            .subscribe { result -> handleResult(result, source) }
            .addTo(compositeDisposable)
    }
}
