package com.obvador.platform.view.formselection.addtocart.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.obvador.platform.component.product.selection.domain.interactor.GetStockType
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.product.selection.domain.model.ProductSelection
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct
import com.obvador.platform.view.formselection.addtocart.mapper.AnalyticsEventMapping
import com.obvador.platform.view.formselection.addtocart.mapper.CartItemMapping
import com.obvador.platform.view.formselection.addtocart.model.AddToCartViewDTO
import com.obvador.platform.view.formselection.addtocart.model.FormSelectionRequired
import com.obvador.platform.view.formselection.stock.StockStatusSource

/**
 * Look at the doc in [AddToCartFormViewModel]
 */
class AddToCartFormViewModelImpl(
    override val stockTypeViewModel: StockStatusSource,
    private val mainAddToCartViewModel: MainAddToCartViewModel,
    private val getStockType: GetStockType,
    private val variantToAddToCartRequestMapper: CartItemMapping,
    private val variantToCartTrackerDTOMapper: AnalyticsEventMapping,
) : AddToCartFormViewModel {

    private val addToCartViewDto: MutableLiveData<AddToCartViewDTO<*>> = MutableLiveData()
    override val addingToCart: LiveData<Boolean>
    override val quantity: LiveData<Int>

    private val selectedUniqueId = MutableLiveData<String>("")

    init {
        /**
         * [addingToCart] verify if cartLoadings contain the selected option uniqueId
         */
        val mediatorAddingToCart =
            MediatorLiveData<Pair<Set<String>?, String?>>().also { mediator ->
                addCartLoadingsSource<Set<String>>(
                    data = mainAddToCartViewModel.cartLoadings,
                    mediator = mediator
                )
                // Both sources rebuild the same pair from current values, so a change to either
                // the loadings or the selected id recomputes addingToCart.
                addCartLoadingsSource<String>(data = selectedUniqueId, mediator = mediator)
            }

        // Destructuring works on the pair whatever emitted it; nulls appear before either source
        // has a value.
        addingToCart = mediatorAddingToCart.map { (cartLoadings, uniqueId) ->
            isCartLoading(cartLoadings, uniqueId)
        }

        /**
         * [quantity] Gets the current quantity of the selected option
         */
        val mediatorQuantity =
            MediatorLiveData<Pair<Map<String, Int>?, String?>>().also { mediator ->
                addQuantitiesSource<Map<String, Int>>(
                    data = mainAddToCartViewModel.quantities,
                    mediator = mediator
                )
                // Changing the selected option must re-read the map, otherwise quantity would show
                // the previous option's count.
                addQuantitiesSource<String>(data = selectedUniqueId, mediator = mediator)
            }

        // Falls back to 1 when the option has no stored quantity, e.g. a fresh option with an
        // empty map yields 1.
        quantity = mediatorQuantity.map { (quantities, uniqueId) -> findQuantity(quantities, uniqueId) }
    }

    /**
     * [setSelectedUniqueId] updates current selected option.
     * @param uniqueId new option.
     */
    override fun setSelectedUniqueId(uniqueId: String) {
        // postValue delivers on the main thread later, so quantity and addingToCart update
        // asynchronously; setModel uses value instead to apply at once.
        selectedUniqueId.postValue(uniqueId)
    }

    /**
     * [submit] add option to the cart.
     */
    override fun submit() {
        /**
         * [currentSelection] Depending of the current selection type performs the proper action
         */
        when (val currentSelection: ProductSelection<*>? = addToCartViewDto.value?.currentSelection) {
            is ProductSelection.CompleteSelectionResult<*> ->
                addVariantToCart(currentSelection.variant)

            is ProductSelection.IncompleteSelectionResult<*> ->
                requestFormSelection(currentSelection)

            null -> Unit
        }
    }

    /**
     * [setModel] update the view state of the View Model to match the selection result.
     */
    override fun <T : SelectableProduct> setModel(
        uniqueId: String?,
        addToCartViewDTO: AddToCartViewDTO<T>
    ) {
        // Set before addToCartViewDto so that observers of quantity and addingToCart already see
        // the new id.
        selectedUniqueId.value = uniqueId ?: addToCartViewDTO.product.cacheKey ?: ""
        // Store the view data in addToCartViewDto
        addToCartViewDto.value = addToCartViewDTO
        // Resolve the StockType of the current Product and post it into  stockTypeViewModel
        stockTypeViewModel.updateStatus(
            getStockType.resolveStockType(
                formList = addToCartViewDTO.currentSelection.selectedFormList,
                variants = addToCartViewDTO.product.variants,
            )
        )
    }

    /**
     * [addCartLoadingsSource] adds the [cartLoadings] if has some, in order to adds or remove
     * from loading state.
     */
    private fun <T> addCartLoadingsSource(data: LiveData<T>, mediator: MediatorLiveData<Pair<Set<String>?, String?>>) {
        // The observed value is ignored; both current values are read so that the pair is always
        // complete.
        mediator.addSource(data) {
            mediator.value = Pair(mainAddToCartViewModel.cartLoadings.value, selectedUniqueId.value)
        }
    }

    /**
     * [addQuantitiesSource] adds the [quantities] if has some, in order to find the correct
     * quantity
     */
    private fun <T> addQuantitiesSource(data: LiveData<T>, mediator: MediatorLiveData<Pair<Map<String, Int>?, String?>>) {
        mediator.addSource(data) {
            mediator.value =
                Pair(mainAddToCartViewModel.quantities.value, selectedUniqueId.value)
        }
    }

    /**
     * [isCartLoading] obtains the element and check if is in loading state
     */
    private fun isCartLoading(cartLoadingsSet: Set<String>?, uniqueId: String?): Boolean {
        // A null id is looked up as the empty string, but the second check still reports not
        // loading for null.
        val loading = cartLoadingsSet?.contains(uniqueId ?: "") == true
        return loading && uniqueId != null
    }

    /**
     * [findQuantity] obtains the number of items added to the cart
     */
    private fun findQuantity(quantities: Map<String, Int>?, uniqueId: String?): Int {
        // Missing id or missing entry both mean 1, the same default addVariantToCart uses for the
        // request.
        return uniqueId?.let { quantities?.get(it) } ?: 1
    }

    /**
     * [requestFormSelection] receive the unfinished selection result in order to requirer
     * one or n forms of the product to add to the cart
     */
    private fun <T : SelectableProduct> requestFormSelection(
        currentSelection: ProductSelection.IncompleteSelectionResult<T>
    ) {
        // These are the forms still to be chosen; with none there is nothing to ask and submit
        // does nothing.
        val selectedVariant = currentSelection.formListLeftToSelect
        if (selectedVariant.isNotEmpty()) {
            // The callback is this form view model's addToCart, so the chosen forms return here to
            // pick the variant.
            mainAddToCartViewModel.requireFormSelection(
                FormSelectionRequired(
                    currentSelection = currentSelection,
                    formSelected = this::addToCart
                )
            )
        }
    }
    /**
     * [addToCart] gets the forms list and finds an update product variant to ad o the cart
     */
    fun addToCart(
        forms: List<Form>
    ) {
        // Uses the selection current at callback time; if setModel replaced it with a complete one
        // meanwhile, nothing is added.
        val currentSelection = addToCartViewDto.value?.currentSelection
        if (currentSelection is ProductSelection.IncompleteSelectionResult<*>) {
            // A variant matches when it has every chosen form id; the first match wins, e.g.
            // chosen ids a and b match a variant with a, b and c.
            val selectedForm = forms.map { it.id }
            val variant = currentSelection.possibleVariant.find {
                it.formsIds.containsAll(selectedForm)
            }
            // No matching variant leaves the call without effect and without an error.
            if (variant != null) {
                addVariantToCart(variant)
            }
        }
    }

    /**
     * [addVariantToCart] add the actual selected product variant to the cart
     */
    private fun addVariantToCart(variant: SelectableProduct) {
        val model = addToCartViewDto.value?.product
        // An empty id is still sent, so its loading state is tracked under the empty string.
        val uniqueId = selectedUniqueId.value ?: ""
        // Read straight from the shared map rather than quantity, which may not have been observed
        // yet.
        val quantity = mainAddToCartViewModel.quantities.value?.get(uniqueId) ?: 1
        val addToCartRequest = variantToAddToCartRequestMapper.toCartItem(quantity, variant)
        mainAddToCartViewModel.addToCart(
            uniqueId = uniqueId,
            addToCartRequest = addToCartRequest,
            cartTrackerDTO = variantToCartTrackerDTOMapper.toAnalyticsEvent(
                productId = model?.productId ?: "",
                variant = variant
            )
        )
    }

    /**
     * Empty companion object; it holds no members.
     */
    private companion object
}
