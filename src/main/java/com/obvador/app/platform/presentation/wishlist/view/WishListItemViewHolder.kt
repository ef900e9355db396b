/*
 * Binds a wishlist product row and reports taps on the row layout to the item-selected observer.
 * Each report carries the product and the view/name pairs built for a shared-element transition
 * from the tapped view and the row image.
 */
package com.obvador.app.platform.presentation.wishlist.view

import android.view.View
import androidx.core.util.Pair
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.presentation.base.adapter.BindingViewHolder
import com.obvador.app.platform.presentation.base.adapter.ItemViewModel
import com.obvador.platform.core.ui.buildSharedElements
import com.obvador.platform.core.ui.setDebouncedClickListener
import com.obvador.wishlist.WishlistIds
import io.reactivex.Observer

open class WishListItemViewHolder(
    private val view: View,
    bindingVariableId: Int,
    viewModel: ItemViewModel<Product>,
    private val itemSelectedObserver: Observer<Pair<Product, List<Pair<View, String>>>>
) : BindingViewHolder<Product>(view, bindingVariableId, viewModel) {

    override fun bind(model: Product, position: Int) {
        super.bind(model, position)

        // The listener is set again on every bind, and the lambda captures this bind's model, so a
        // recycled row reports the product it now shows. If the layout view is absent, the safe
        // calls leave no listener. The 300L argument is the debounce interval.
        binding?.root?.findViewById<View>(WishlistIds.wishlist_item_layout)?.setDebouncedClickListener(300L) {
            // A null transition name from buildSharedElements becomes an empty string, because the
            // observer's Pair type needs a non-null String.
            itemSelectedObserver.onNext(
                Pair(
                    model,
                    view.context.buildSharedElements(
                        model.thumbnailUrl,
                        it,
                        binding?.root?.findViewById(WishlistIds.wishlist_item_image)
                    ).map { Pair(it.first, it.second.orEmpty()) }
                )
            )
        }
    }
}
