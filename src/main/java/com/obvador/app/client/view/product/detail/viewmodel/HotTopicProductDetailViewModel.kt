/*
 * Coordinates a product detail screen. loadProductDetail fetches a product and handles the result
 * on the main thread. It then rewrites out-of-stock variants that can ship to home or are BOPIS
 * eligible as in stock, and follows the selection handler's stream. Each selection emission
 * updates, in order, the out-of-stock flag, the selection state, the recently viewed record, the
 * ship and BOPIS toggles, the bound UI product, the form view model and the add-to-cart data.
 * Add-to-cart enablement comes from combining the latest selection with the latest bound product
 * detail, failures surface once as a single-event notice, and every subscription made here is held
 * in compositeDisposable.
 */
package com.obvador.app.client.view.product.detail.viewmodel

import io.reactivex.android.schedulers.AndroidSchedulers
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailCoordinatorViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.obvador.app.client.data.network.api.product.detail.models.HotTopicProductVariantCustomData
import com.obvador.app.client.domain.SelectionValidator
import com.obvador.app.client.domain.analytics.v2.pdp.PdpAnalytics
import com.obvador.app.client.domain.models.product.detail.PricingDetail
import com.obvador.app.client.view.recommendations.ui.RecommendationType
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.mapper.Mapper
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.product.detail.domain.interactor.GetProductDetail
import com.obvador.platform.component.product.detail.domain.interactor.recentlyviewed.SaveRecentlyViewed
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.component.product.detail.domain.model.ProductDetailVariant
import com.obvador.platform.component.product.detail.domain.model.RecentlyViewedIds
import com.obvador.platform.component.product.selection.domain.model.ProductSelection
import com.obvador.platform.core.extramodules.storeavailability.isStoreAvailabilityAvailable
import com.obvador.platform.core.ui.livedata.setIfChanged
import com.obvador.platform.model.StockStatus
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

/**
 * Satisfies both the coordinator base and ProductDetailViewModel by exposing private mutable state
 * through the override getters below.
 */
class HotTopicProductDetailViewModel(
    private val getProductDetail: GetProductDetail,
    override val formsViewModel: FormSelectionViewModel,
    override val selectionHandler: SelectionProvider<ProductDetailVariant>,
    private val pdpCatalogueTracker: PdpAnalytics,
    override val productDetailViewModel: ProductDetailObservables,
    private val domainToUIProductDetailMapper: ProductViewMapper,
    private val saveRecentlyViewedProduct: SaveRecentlyViewed,
    private val productDetailToRecentlyViewedIdsMapper: Mapper<RecentlyViewedIds, UiProductDetail>,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider,
    private val areAllFormsSelected: SelectionValidator
) : ProductDetailCoordinatorViewModel(), ProductDetailViewModel, KoinComponent {

    /**
     * Read by isLoading and raised by loadProductDetail; otherwise it changes only through
     * setProductLoading, separately from loadingState.
     */
    private var productLoading: Boolean = false

    private val loadingState = MutableLiveData<Boolean>()

    private val errorResult = SingleEventLiveData<Notice>()

    private val selectionState = MutableLiveData<ProductSelection<ProductDetailVariant>>()

    private val addToCartState = MutableLiveData<AddToCartViewDTO<ProductDetailVariant>>()

    /**
     * Evaluated once when the view model is built; nothing here updates it afterwards.
     */
    private val storeAvailability = MutableLiveData(isStoreAvailabilityAvailable())

    private val outOfStockState = MutableLiveData<Boolean>()

    /**
     * Fixed order of recommendation rows; no code here changes it.
     */
    private val recommendationsState: LiveData<List<RecommendationType>> = MutableLiveData(
        listOf(
            RecommendationType.PEOPLE_ALSO_PURCHASED,
            RecommendationType.NEW_ARRIVALS
        )
    )

    override val addToCartLiveData: MutableLiveData<AddToCartViewDTO<ProductDetailVariant>>
        get() = addToCartState

    override val selectionLiveData: MutableLiveData<ProductSelection<ProductDetailVariant>>
        get() = selectionState

    /**
     * Pairs the latest selection with the latest bound product, so a change on either side
     * re-evaluates add-to-cart. A side that has not emitted yet appears as null, and nothing is
     * emitted until one source does.
     */
    private val canAddToCartState: LiveData<Boolean> = MediatorLiveData<Pair<ProductSelection<ProductDetailVariant>?, UiProductDetail?>>().apply {
        addSource(selectionState) { value = it to productDetailViewModel.productDetail.value }
        addSource(productDetailViewModel.productDetail) { value = selectionState.value to it }
    }.map { isAddToCartEnabled(it) }

    override val poqResultLiveData: SingleEventLiveData<Notice>
        get() = errorResult

    override val storeAvailableLiveData: MutableLiveData<Boolean>
        get() = storeAvailability

    override val loadingLiveData: MutableLiveData<Boolean>
        get() = loadingState

    /**
     * Publishes the add-to-cart enablement from canAddToCartState rather than a raw stock check.
     */
    override val isInStock: LiveData<Boolean>
        get() = canAddToCartState

    /**
     * Publishes outOfStockState, which is true when every form option of an incomplete selection
     * is out of stock.
     */
    override val isDeliveryAvailable: MutableLiveData<Boolean>
        get() = outOfStockState

    private val productDetailMessage = MutableLiveData<String>()

    override val errorMessage: MutableLiveData<String>
        get() = productDetailMessage

    override val recommendations: LiveData<List<RecommendationType>>
        get() = recommendationsState

    override fun isLoading(): Boolean {
        return productLoading
    }

    override fun loadProductDetail(
        productDetailIds: DetailTarget,
        source: String
    ) {
        // Both flags are raised before the request; observing on the main thread lets the
        // downstream LiveData writes use value directly.
        setProductLoading(true)
        loadingState.setValue(true)
        getProductDetail(productDetailIds)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { poqResult -> handleProductDetailResult(poqResult, source) }
            .addTo(compositeDisposable)
    }

    private fun updateOutOfStock(productSelection: ProductSelection<ProductDetailVariant>) {
        // A complete selection leaves the previous out-of-stock value untouched.
        when (productSelection) {
            is ProductSelection.IncompleteSelectionResult -> {
                // Flattens all option lists and checks every entry; an empty option list yields
                // true, because all is true when there are no elements.
                val isOutOfStock = productSelection.formList.flatten()
                    .all {
                        it.stockType == StockStatus.OutOfStock
                    }
                outOfStockState.value = isOutOfStock
            }
            is ProductSelection.CompleteSelectionResult -> {}
        }
    }

    private fun hasShipToHomeVariant(variants: List<ProductDetailVariant>): Boolean {
        // True when at least one variant carries HotTopic custom data with isDropship set; any
        // other custom data type counts as false.
        return variants.filter {
            (it.customData as? HotTopicProductVariantCustomData)?.isDropship ?: false
        }.isNotEmpty()
    }

    private fun isAddToCartEnabled(pair: Pair<ProductSelection<ProductDetailVariant>?, UiProductDetail?>): Boolean {
        val isIncompleteSelection: Boolean =
            pair.first?.let { areAllFormsSelected.isUnavailable(it) } ?: false
        val isPreOrder: Boolean =
            (pair.second?.variantCustomData as? HotTopicProductVariantCustomData)?.isPreOrder
                ?: false
        // Equivalent to not (incomplete and pre-order). For example, an incomplete selection of a
        // pre-order product gives false, while the same selection of a regular product, or any
        // selection the validator does not flag, gives true; a null side counts as false.
        return !isIncompleteSelection || (isIncompleteSelection && !isPreOrder)
    }

    private fun handleProductDetailResult(
        productDetailResult: PoqResult<ProductDetail, Notice>,
        source: String
    ) {
        // The loading indicator is cleared for both outcomes before branching; a failure emits the
        // notice once and starts no selection stream.
        loadingState.setValue(false)

        when (productDetailResult) {
            is PoqResult.Success -> handleSuccess(productDetailResult.value, source)
            is PoqResult.Failure -> errorResult.value = productDetailResult.error
        }
    }

    private fun handleSuccess(
        productDetail: ProductDetail,
        source: String
    ) {
        // Analytics uses the first variant's name (empty if there is none) and the priceToPay of
        // its first price entry, or 0f when there is no variant or no price.
        val firstVariant = productDetail.variants.getOrNull(0)
        pdpCatalogueTracker.trackViewPdp(
            productId = productDetail.productId,
            externalProductId = productDetail.clientId,
            productName = firstVariant?.name.orEmpty(),
            source = source,
            productPrice = firstVariant?.prices?.entries?.firstOrNull()?.value?.priceToPay ?: 0f
        )
        val customData = productDetail.customData as? PricingDetail
        // Blank or missing pricing details leave the previous message in place.
        if (null != customData && customData.pricingDetails.isNotBlank()) {
            productDetailMessage.setIfChanged(customData.pricingDetails)
        }

        // The adjusted product, not the original, is what the selection handler and applySelection
        // receive, so they see the rewritten stock statuses.
        val updated = applyShipToHomeStock(productDetail)

        // Every emission from the selection handler re-runs applySelection against the same
        // adjusted product.
        selectionHandler.observeSelection(updated)
            .subscribe { selection ->
                applySelection(updated, selection)
            }
            .addTo(compositeDisposable)
    }

    private fun applySelection(
        product: ProductDetail,
        productSelection: ProductSelection<ProductDetailVariant>
    ) {
        updateOutOfStock(productSelection)

        // Setting this re-evaluates canAddToCartState through its mediator source.
        selectionState.value = productSelection

        val viewProduct = domainToUIProductDetailMapper.map(product, productSelection)

        // Recording is fire-and-forget, subscribed with no handlers and tied to
        // compositeDisposable. The casts that follow enable ship-it while any form is still
        // unselected (for example, 2 forms with 1 selected gives true) and enable BOPIS from
        // hasShipToHomeVariant over all variants.
        saveRecentlyViewedProduct(productDetailToRecentlyViewedIdsMapper.map(viewProduct))
            .subscribe().addTo(compositeDisposable)

        (productDetailViewModel as com.obvador.app.client.view.product.ProductDetailViewModel).setShipItEnabled(
            productSelection.selectedFormList.size != productSelection.formList.size
        )
        (productDetailViewModel as com.obvador.app.client.view.product.ProductDetailViewModel).setBopisEnabled(
            hasShipToHomeVariant(
                product.variants
            )
        )

        // Custom data comes from the first possible variant of an incomplete selection or the
        // chosen variant of a complete one. Any other result type, or non-HotTopic data, yields
        // null, which clears variantCustomData on the bound product.
        val variant = when (productSelection) {
            is ProductSelection.IncompleteSelectionResult -> productSelection.possibleVariant[0]
            is ProductSelection.CompleteSelectionResult -> productSelection.variant
            else -> null
        }?.customData as? HotTopicProductVariantCustomData
        // isVariantLevel is replaced with the validator's isUnavailable verdict for this
        // selection.
        val customData = variant?.copy(
            isVariantLevel = areAllFormsSelected.isUnavailable(productSelection)
        )

        // The bound product is the mapped view product carrying the adjusted custom data.
        productDetailViewModel.bind(
            viewProduct.copy(
                variantCustomData = customData
            )
        )

        formsViewModel.updateSelection(productSelection)

        // Add-to-cart data is published last, after the forms and the bound product reflect this
        // selection.
        addToCartState.value =
            AddToCartViewDTO(product, productSelection)
    }

    // Out-of-stock variants that can ship to home or are BOPIS eligible are treated as in stock.
    private fun applyShipToHomeStock(product: ProductDetail): ProductDetail {
        // Each variant's custom data is cast to the HotTopic type, and only the stock type is
        // replaced; the other variant fields keep their values.
        val variants = product.variants.map { variant ->
            val data = variant.customData as HotTopicProductVariantCustomData
            variant.copy(
                stock = variant.stock.copy(
                    stockType = resolveStockStatus(
                        originalStatus = variant.stock.stockType,
                        isAvailableShipToHome = data.isAvailableShipToHome,
                        isBopisEligible = data.isBopisEligible
                    )
                )
            )
        }
        return product.copy(variants = variants)
    }

    private fun resolveStockStatus(
        originalStatus: StockStatus,
        isAvailableShipToHome: Boolean,
        isBopisEligible: Boolean
    ): StockStatus {
        // For example, OutOfStock with isAvailableShipToHome false and isBopisEligible true gives
        // InStock, while OutOfStock with both false stays OutOfStock.
        return when (originalStatus) {
            StockStatus.InStock,
            StockStatus.LowOnStock -> originalStatus
            StockStatus.OutOfStock -> {
                if (isAvailableShipToHome || isBopisEligible) {
                    StockStatus.InStock
                } else {
                    originalStatus
                }
            }
        }
    }

    /**
     * Lets callers lower the flag that loadProductDetail raises, since result handling only clears
     * loadingState.
     */
    fun setProductLoading(isProductLoading: Boolean) {
        this.productLoading = isProductLoading
    }
}
