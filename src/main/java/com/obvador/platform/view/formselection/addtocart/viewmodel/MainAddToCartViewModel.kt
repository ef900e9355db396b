package com.obvador.platform.view.formselection.addtocart.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.component.checkout.domain.anayltics.CartTrackerDTO
import com.obvador.platform.component.checkout.domain.model.AddToCartRequest
import com.obvador.platform.component.product.selection.domain.model.FormWithStock
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.view.formselection.addtocart.model.FormSelectionRequired

/**
 * [MainAddToCartViewModel] is the main view model in the Add to cart FormSelection flow.
 */
interface MainAddToCartViewModel {

    /**
     * [formSelectionRequired] holds a [FormSelectionRequired] instance if the add to cart flow
     * needs to select missing forms.
     * @see [requireFormSelection].
     */
    val formSelectionRequired: LiveData<FormSelectionRequired>

    /**
     * [formSelectionLists] emits a list of missing selection forms.
     */
    val formSelectionLists: LiveData<List<List<FormWithStock>>>

    /**
     * [quantities] updates the selected quantity of every [AddToCartFormViewModel]
     */
    val quantities: LiveData<Map<String, Int>>

    /**
     * [setQuantity] updates the quantity for a [AddToCartFormViewModel]
     */
    fun setQuantity(id: String, quantity: Int)

    /**
     * Emits the failure notice of an add to cart request; the implementation posts it as a
     * one-time event.
     */
    val errorEvent: LiveData<Notice>

    /**
     * Called by a form view model when its selection is incomplete; publishes the request and the
     * forms still to be chosen.
     */
    fun requireFormSelection(formSelectionRequired: FormSelectionRequired)
    /**
     * Marks uniqueId as loading in cartLoadings until the request completes, then clears it
     * whether it succeeded or failed.
     */
    fun addToCart(
        uniqueId: String,
        addToCartRequest: AddToCartRequest,
        cartTrackerDTO: CartTrackerDTO,
    )

    /**
     * [addedToCartEvent] is one-time notification indicating successfully added to cart.
     */
    val addedToCartEvent: LiveData<Unit>

    /**
     * Holds the uniqueIds with an add to cart request in flight; a form view model reports adding
     * while its own id is in this set.
     */
    val cartLoadings: LiveData<Set<String>>
}
