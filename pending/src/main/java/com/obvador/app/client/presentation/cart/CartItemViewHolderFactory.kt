/*
 * Creates cart item view holders for the shared cart adapter. Every holder gets the two callbacks
 * supplied at construction, so whoever builds the factory decides what product detail and wishlist
 * clicks do.
 */
package com.obvador.app.client.presentation.cart

import android.content.Context
import android.view.View
import androidx.core.util.Pair
import com.obvador.platform.view.checkout.cart.adapter.factory.CartItemViewHolderFactory
import com.obvador.platform.view.checkout.cart.adapter.viewholder.CartItemViewHolderBase

/**
 * Implementation of [CartItemViewHolderFactory].
 */
class CartItemViewHolderFactoryImpl(
        private val navigateToProductDetailAction: (Context, String, String, String, List<Pair<View?, String>>) -> Unit,
        private val moveToWishlistAction: (String) -> Unit
) : CartItemViewHolderFactory {
  /**
   * Returns a new holder for each call, built on the given item view.
   */
  public override fun createViewHolder(view: View): CartItemViewHolderBase = CartItemViewHolder(view,
          navigateToProductDetailAction, moveToWishlistAction)
}
