/*
 * Builds cart line holders and passes each one the two callbacks this factory was constructed
 * with. Every row made by one factory therefore shares the same product detail navigation action
 * and the same wishlist action.
 */
package com.obvador.platform.view.checkout.cart.adapter.factory

import android.content.Context
import android.view.View
import androidx.core.util.Pair
import com.obvador.platform.view.checkout.cart.adapter.viewholder.CartItemViewHolder
import com.obvador.platform.view.checkout.cart.adapter.viewholder.CartItemViewHolderBase

class CartItemViewHolderFactoryImpl(
    private val NavigateToProductDetailAction: (context: Context, productId: String, listingId: String, imageUrl: String, transitionViews: List<Pair<View, String?>>) -> Unit,
    private val moveToWishlistAction: (String) -> Unit,
) : CartItemViewHolderFactory {
    /**
     * Each call returns a new holder, and nothing is cached here.
     */
    override fun createViewHolder(view: View): CartItemViewHolderBase {
        return CartItemViewHolder(view, NavigateToProductDetailAction, moveToWishlistAction)
    }
}
