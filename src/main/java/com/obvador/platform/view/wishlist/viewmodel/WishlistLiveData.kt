/*
 * Turns the view model's wishlistItems LiveData into screen states that are rebuilt on every
 * emission, so two products become an item count of 2 followed by two product states.
 */
package com.obvador.platform.view.wishlist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.presentation.wishlist.viewModel.WishListScreenViewModel
import com.obvador.platform.view.wishlist.model.WishlistState

fun WishListScreenViewModel.asWishlistItems(): LiveData<List<WishlistState>> =
    Transformations.map(wishlistItems) { it.toWishlistItemViews() }

// The item count entry comes first, followed by one entry per product.
private fun List<Product>.toWishlistItemViews(): List<WishlistState> =
    listOf<WishlistState>((WishlistState.ItemCountState(size)))
        .plus(map { WishlistState.ProductState(it) }).toList()
