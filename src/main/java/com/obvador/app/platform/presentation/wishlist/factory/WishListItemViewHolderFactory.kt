/*
 * Builds the view holder for one wishlist product row. It inflates the item layout, whose id is
 * first resolved through the parent's resources. It pairs the layout with a new item view model
 * from the injected factory and with the observer that receives row taps.
 */
package com.obvador.app.platform.presentation.wishlist.factory

import android.view.View
import android.view.ViewGroup
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.presentation.base.adapter.BindingViewHolder
import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory
import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory
import com.obvador.app.platform.presentation.wishlist.view.WishListItemViewHolder
import com.obvador.platform.core.ui.getResourceId
import com.obvador.wishlist.BindingVariables
import com.obvador.wishlist.WishlistLayoutIds
import androidx.core.util.Pair
import io.reactivex.Observer
import javax.inject.Inject

class WishListItemViewHolderFactory @Inject constructor(
    private val viewModelFactory: ItemViewModelFactory<Product>,
    private val itemSelectedObserver: Observer<Pair<Product, List<Pair<View, String>>>>
) : ViewHolderFactory<Product>() {

    /**
     * Each call asks the factory for a fresh view model, so every row holder gets its own
     * view-model instance while all holders share one selection observer.
     */
    override fun createViewHolder(parent: ViewGroup): BindingViewHolder<Product> =
        WishListItemViewHolder(
            inflateView(parent, parent.resources.getResourceId(WishlistLayoutIds.item_wishlist)),
            BindingVariables.viewModelVariableId,
            viewModelFactory.createItemViewModel(),
            itemSelectedObserver
        )
}
