package com.obvador.platform.component.wishlistv3.domain.interactor

/**
 * Interactor main class definition.
 */
interface WishlistInteractor
