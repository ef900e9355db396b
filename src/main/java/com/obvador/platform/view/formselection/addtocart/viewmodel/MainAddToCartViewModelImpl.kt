package com.obvador.platform.view.formselection.addtocart.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.checkout.domain.anayltics.CartTracker
import com.obvador.platform.component.checkout.domain.anayltics.CartTrackerDTO
import com.obvador.platform.component.checkout.domain.interactor.AddToCartInteractor
import com.obvador.platform.component.checkout.domain.model.AddToCartRequest
import com.obvador.platform.component.checkout.domain.model.Cart
import com.obvador.platform.component.product.selection.domain.model.FormWithStock
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.formselection.addtocart.model.FormSelectionRequired
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

/**
 * [MainAddToCartViewModelImpl] is in charge to be the centralized ViewModel of the whole cart
 * handling process. This is basically the owner of every sub state in the Add to cart view.
 */
class MainAddToCartViewModelImpl(
    private val addToCartInteractor: AddToCartInteractor,
    private val cartTracker: CartTracker,
) : BaseViewModel(), MainAddToCartViewModel {

    /**
     * [quantities] is a map of quantity indexed by uniqueId.
     */
    override val quantities: MutableLiveData<Map<String, Int>> =
        MutableLiveData()

    /**
     * [cartLoadings] is a set of uniqueIds that are being added to the cart.
     */
    override val cartLoadings: MutableLiveData<Set<String>> =
        MutableLiveData()

    /**
     * Keeps the last request so a late observer still gets it, unlike the one-time
     * formSelectionLists.
     */
    override val formSelectionRequired: MutableLiveData<FormSelectionRequired> =
        MutableLiveData()

    /**
     * One-time event so the form list is shown once per request and not again on resubscription.
     */
    override val formSelectionLists: SingleEventLiveData<List<List<FormWithStock>>> =
        SingleEventLiveData()

    /**
     * [addedToCartEvent] notifies when there was an added item to the cart satisfactorily.
     */
    override val addedToCartEvent: SingleEventLiveData<Unit> =
        SingleEventLiveData()

    /**
     * [errorEvent] notifies when there was an error while doing an add to cart request.
     */
    override val errorEvent: SingleEventLiveData<Notice> =
        SingleEventLiveData()

    /**
     * Copies the map before writing so a new instance is set and observers see a change; values
     * for other ids are kept.
     */
    override fun setQuantity(id: String, quantity: Int) {
        val mutableMap: MutableMap<String, Int> = quantities.value?.toMutableMap() ?: mutableMapOf()
        mutableMap[id] = quantity
        quantities.value = mutableMap
    }

    /**
     * Uses postValue, so it may be called from any thread.
     */
    override fun requireFormSelection(formSelectionRequired: FormSelectionRequired) {
        this.formSelectionRequired.postValue(formSelectionRequired)
        this.formSelectionLists.postValue(formSelectionRequired.currentSelection.formList)
    }

    override fun addToCart(
        uniqueId: String,
        addToCartRequest: AddToCartRequest,
        cartTrackerDTO: CartTrackerDTO,
    ) {
        // Sets are used so repeated requests for one id leave a single entry; the first completion
        // clears it even if another is pending.
        cartLoadings.value = (cartLoadings.value ?: setOf<String>()).plus(uniqueId)
        // Results are observed on the main thread because handleAddToCartResult assigns LiveData
        // with value.
        addToCartInteractor
            .execute(addToCartRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                handleAddToCartResult(
                    result = result,
                    uniqueId = uniqueId,
                    addToCartRequest = addToCartRequest,
                    cartTrackerDTO = cartTrackerDTO
                )
            }.addTo(compositeDisposable)
    }

    /**
     * Runs on the main thread; the loading flag is removed before branching so neither outcome
     * leaves the option stuck loading.
     */
    private fun handleAddToCartResult(
        result: PoqResult<Cart, Notice?>, uniqueId: String,
        addToCartRequest: AddToCartRequest, cartTrackerDTO: CartTrackerDTO
    ) {
        cartLoadings.value = (cartLoadings.value ?: setOf<String>()).minus(uniqueId)
        // Tracking runs only on success, with an empty item list if the cart is null.
        if (result is PoqResult.Success) {
            cartTracker.addToBag(
                addToCartRequest = addToCartRequest,
                analyticsDetails = cartTrackerDTO,
                cartItemList = result.value?.cartItems ?: listOf()
            )
            addedToCartEvent.postValue(Unit)
        } else if (result is PoqResult.Failure) {
            // The error may be null and is posted as is.
            errorEvent.postValue(result.error)
        }
    }
}
