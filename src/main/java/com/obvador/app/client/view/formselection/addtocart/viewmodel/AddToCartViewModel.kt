/*
 * Wraps the platform add-to-cart form view model, forwarding quantity, stock, submission and model
 * setup to it, and adds pick-up in store handling. Store availability is requested when a store is
 * picked on the store list, or when observeFormSelection sees a complete pick-up selection and a
 * favorite store exists; a successful response fills bopisStoreAvailability. The option set
 * through selectDeliveryOption and that availability decide which store id goes into the cart
 * request. Each observeFormSelection call recomputes the button state.
 */
package com.obvador.app.client.view.formselection.addtocart.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvador.app.client.domain.FavoriteStoreProvider
import com.obvador.app.client.domain.SelectionValidator
import com.obvador.app.client.domain.interactor.StoreAvailabilityInteractor
import com.obvador.app.client.domain.interactor.StoreSelectionObservable
import com.obvador.app.client.presentation.livedata.AddToCartData
import com.obvador.app.client.view.formselection.addtocart.ui.AddToCartButtonState
import com.obvador.app.client.view.formselection.addtocart.ui.AddToCartUiState
import com.obvador.app.client.view.product.bopis.model.BopisStoreAvailabilityData
import com.obvador.app.client.view.product.detail.domain.ProductDeliveryOption
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.product.selection.domain.interactor.GetStockType
import com.obvador.platform.component.product.selection.domain.model.ProductSelection
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.formselection.addtocart.mapper.AnalyticsEventMapping
import com.obvador.app.client.view.product.detail.mapper.CartItemMapper
import com.obvador.platform.component.checkout.domain.model.AddToCartRequest
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct
import com.obvador.platform.view.formselection.addtocart.mapper.CartItemMapping
import com.obvador.platform.view.formselection.addtocart.model.AddToCartViewDTO
import com.obvador.platform.view.formselection.addtocart.viewmodel.AddToCartFormViewModel
import com.obvador.platform.view.formselection.addtocart.viewmodel.AddToCartFormViewModelImpl
import com.obvador.platform.view.formselection.addtocart.viewmodel.MainAddToCartViewModel
import com.obvador.platform.view.formselection.stock.StockStatusSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

/**
 * The add-to-bag panel of the product page: the form handling of the platform view model, plus the
 * delivery option (ship it or pick up in store), the pick-up availability of the chosen variant
 * and the state of the button.
 */
class AddToCartViewModel(
    stockProvider: StockStatusSource,
    viewModel: MainAddToCartViewModel,
    getStockType: GetStockType,
    analyticsEventMapping: AnalyticsEventMapping,
    private val favoriteStoreProvider: FavoriteStoreProvider,
    private val storeAvailabilityInteractor: StoreAvailabilityInteractor,
    private val cartItemMapper: CartItemMapper,
    storeSelectionObservable: StoreSelectionObservable,
    private val selectionValidator: SelectionValidator,
) : BaseViewModel(), HotTopicAddToCartViewModel {

    // The form handling of the platform; the variant goes to the bag with the pick-up store when
    // the item is picked up in store.
    private val formViewModel: AddToCartFormViewModel = AddToCartFormViewModelImpl(
        stockProvider,
        viewModel,
        getStockType,
        object : CartItemMapping {
            // Called when the form view model builds the request, so the store id reflects the
            // delivery option and availability at submit time, not when the variant was chosen.
            override fun toCartItem(quantity: Int, variant: SelectableProduct): AddToCartRequest =
                cartItemMapper.map(variant, quantity, pickUpStoreId())
        },
        analyticsEventMapping
    )

    private val bopisStoreAvailability = MutableLiveData<BopisStoreAvailabilityData>()
    /**
     * Starts disabled with a normal button until the first observeFormSelection call.
     */
    private val addToCartState = MutableLiveData(AddToCartUiState(false, AddToCartButtonState.NORMAL))
    private val productDeliveryOption = MutableLiveData<ProductDeliveryOption>()

    // The store and sku whose availability was last asked for, so a new emission of the same
    // selection does not repeat the request.
    private var requestedAvailability: Pair<String, String>? = null

    /**
     * The subscription is held in compositeDisposable, so it ends with the view model; a null
     * store is ignored.
     */
    init {
        // A store picked on the store list applies to the sku it was picked for.
        storeSelectionObservable.observeStoreSelection()
            .subscribe { (sku, store) ->
                if (store != null) loadStoreAvailability(store.id, sku)
            }
            .addTo(compositeDisposable)
    }

    override val quantity: LiveData<Int>
        get() = formViewModel.quantity

    override val stockTypeViewModel: StockStatusSource
        get() = formViewModel.stockTypeViewModel

    override val addingToCart: LiveData<Boolean>
        get() = formViewModel.addingToCart

    override fun setSelectedUniqueId(uniqueId: String) = formViewModel.setSelectedUniqueId(uniqueId)

    override fun submit() = formViewModel.submit()

    override fun <T : SelectableProduct> setModel(uniqueId: String?, addToCartViewDTO: AddToCartViewDTO<T>) =
        formViewModel.setModel(uniqueId, addToCartViewDTO)

    /**
     * Reads the option set by selectDeliveryOption, not the one in AddToCartData; for example,
     * pick-up chosen but no availability loaded yet gives null, so the item goes to the bag
     * without a store.
     */
    private fun pickUpStoreId(): String? =
        if (productDeliveryOption.value == ProductDeliveryOption.PICK_UP_IN_STORE) {
            bopisStoreAvailability.value?.storeId
        } else {
            null
        }

    override fun getBopisStoreAvailability(): LiveData<BopisStoreAvailabilityData> = bopisStoreAvailability

    override fun getAddToCartState(): LiveData<AddToCartUiState> = addToCartState

    override fun getProductDeliveryOption(): LiveData<ProductDeliveryOption> = productDeliveryOption

    /**
     * A null option clears the choice, so pickUpStoreId returns null until pick-up is chosen
     * again.
     */
    override fun selectDeliveryOption(option: ProductDeliveryOption?) {
        productDeliveryOption.value = option
    }

    override fun observeFormSelection(addToCartData: AddToCartData) {
        val selection = addToCartData.currentSelection
        val allFormsSelected = selectionValidator.isUnavailable(selection)
        val isPickUp = addToCartData.productDeliveryOption == ProductDeliveryOption.PICK_UP_IN_STORE
        // Pick-up availability is per variant, so it is asked for once the variant is known.
        if (isPickUp && selection is ProductSelection.CompleteSelectionResult) {
            // With no favorite store or no externalId nothing is requested, and the earlier
            // availability stays.
            favoriteStoreProvider.getFavoriteStore()?.externalId?.let { storeId ->
                loadStoreAvailability(storeId, selection.variant.id)
            }
        }
        // For example, pick-up with availabilityData null gives false, while shipping with
        // isAvailableShipToHome true gives true whatever the forms hold.
        val canDeliver = if (isPickUp) {
            allFormsSelected && addToCartData.availabilityData?.isAvailable == true
        } else {
            addToCartData.isAvailableShipToHome
        }
        // For example, loaded, valid, in stock and deliverable data gives an enabled NORMAL
        // button; while isLoading is true the button is disabled and shows LOADING.
        addToCartState.value = AddToCartUiState(
            isEnabled = !addToCartData.isLoading &&
                !addToCartData.isInvalid &&
                !addToCartData.areAllVariantsOutOfStock &&
                canDeliver,
            state = when {
                // Loading is checked first, so it wins over out of stock when both are true.
                addToCartData.isLoading -> AddToCartButtonState.LOADING
                addToCartData.areAllVariantsOutOfStock -> AddToCartButtonState.OUT_OF_STOCK
                else -> AddToCartButtonState.NORMAL
            }
        )
    }

    private fun loadStoreAvailability(storeId: String, sku: String) {
        val request = storeId to sku
        // A repeat of the last pair returns early even if its earlier request failed, so that pair
        // is not asked for again until another pair is requested.
        if (request == requestedAvailability) return
        // Shared by the store list and favorite store paths, so either path skips a pair the other
        // just requested.
        requestedAvailability = request
        // Only a Success updates the availability; any other result is dropped and the previous
        // value stays. Results are observed on the main thread because the LiveData value is set
        // directly.
        storeAvailabilityInteractor.getStoreAvailability(storeId, sku, null)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                if (result is PoqResult.Success) bopisStoreAvailability.value = result.value
            }
            .addTo(compositeDisposable)
    }
}
