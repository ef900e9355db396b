/*
 * Creates the view model for each wishlist product row. Every model gets the same remove and
 * add-to-bag observers, so taps from any row reach one pair of subscribers.
 */
package com.obvador.app.platform.presentation.wishlist.factory

import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.presentation.base.adapter.ItemViewModel
import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory
import com.obvador.app.platform.presentation.wishlist.viewModel.WishListItemViewModel
import com.obvador.core.presentation.viewmodel.price.PriceViewModelContract
import io.reactivex.Observer
import org.koin.core.component.get

class WishListItemViewModelFactory(
    removeWishListItemObserver: Observer<Product>,
    addToBagObserver: Observer<Product>
) : org.koin.core.component.KoinComponent, ItemViewModelFactory<Product> {

    private val removeWishListItemObserver = removeWishListItemObserver
    private val addToBagObserver = addToBagObserver

    /**
     * The price view model is fetched from Koin on each call, so whether rows share it depends on
     * how PriceViewModelContract is registered.
     */
    override fun createItemViewModel(): ItemViewModel<Product> = WishListItemViewModel(
        get<PriceViewModelContract>(),
        removeWishListItemObserver,
        addToBagObserver
    )
}
