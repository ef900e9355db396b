/*
 * Members that a wishlist row layout binds to: observable product text and flags, a nested price
 * view model, and the two row actions.
 */
package com.obvador.app.platform.presentation.wishlist.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.presentation.base.adapter.ItemViewModel as BaseItemViewModel
import com.obvador.core.presentation.viewmodel.price.PriceViewModelContract

interface WishListItemViewModelContract : BaseItemViewModel<Product> {
    val thumbnailUrl: ObservableField<String>
    val brand: ObservableField<String>
    /**
     * Unlike brand, title is typed as nullable, so bindings must tolerate a missing title.
     */
    val title: ObservableField<String?>
    val priceViewModel: PriceViewModelContract
    val isInStock: ObservableBoolean
    val hasRelatedProducts: ObservableBoolean
    /**
     * The implementation emits the bound product to an observer and does nothing before a bind.
     */
    fun onRemoveClicked()
    fun onAddToBagClicked()
}
