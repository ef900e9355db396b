package com.obvador.app.client.view.wishlist

/**
 * Base wishlist contract
 */
interface WishlistContract
