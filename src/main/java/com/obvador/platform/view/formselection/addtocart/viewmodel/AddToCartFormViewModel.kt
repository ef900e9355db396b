package com.obvador.platform.view.formselection.addtocart.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct
import com.obvador.platform.view.formselection.addtocart.model.AddToCartViewDTO
import com.obvador.platform.view.formselection.stock.StockStatusSource

/**
 * [AddToCartFormViewModel] is the ViewModel of a Add to cart with quantity selection and can
 * inform about stock and registered quantities.
 */
interface AddToCartFormViewModel {

    /**
     * [quantity] obtains the current quantity.
     */
    val quantity: LiveData<Int>

    /**
     * [stockTypeViewModel] holds the stock type resolved for the current product.
     */
    val stockTypeViewModel: StockStatusSource

    /**
     * [addingToCart] check if the current selected option is in the process to be added to the cart
     */
    val addingToCart: LiveData<Boolean>

    /**
     * [setSelectedUniqueId] updates current selected option.
     * @param uniqueId new option.
     */
    fun setSelectedUniqueId(uniqueId: String)

    /**
     * [submit] add option to the cart.
     */
    fun submit()

    /**
     * [setModel] update the view state of the View Model to match the selection result.
     */
    fun <T : SelectableProduct> setModel(
        uniqueId: String? = null,
        addToCartViewDTO: AddToCartViewDTO<T>,
    )
}
