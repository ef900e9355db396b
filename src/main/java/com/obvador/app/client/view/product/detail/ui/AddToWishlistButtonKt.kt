/*
 * Binds a wishlist model to the button, doing nothing when the model is null.
 */
package com.obvador.app.client.view.product.detail.ui

import com.obvador.platform.view.addtowishlistv3.model.AddToWishlistModel

fun AddToWishlistButton.bindWishlistModel(model: AddToWishlistModel?) = with(model) {
    if (this != null) {
        bind(this)
    }
}
