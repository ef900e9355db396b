package com.obvador.platform.favouriteview.model

/**
 * Define a ready-to-favourite item.
 *
 * @property productId The product id of the item favourite.
 * @property listingId The listing id of the item favourite.
 * @property title The title of the item favourite.
 * @property priceToPay The price to pay of the item favourite.
 */
data class FavouriteItem(
    val productId: String,
    val listingId: String,
    val title: String,
    val priceToPay: Float?
)
