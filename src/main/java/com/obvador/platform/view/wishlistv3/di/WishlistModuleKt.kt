/*
 * Exposes the Koin module that WishlistModuleBuilder.configure fills with every wishlist
 * presentation binding.
 */
package com.obvador.platform.view.wishlistv3.di

import org.koin.dsl.module

/**
 * Wishlist module.
 */
val wishlistV3PresentationViewModelModule = module {
    with(WishlistModuleBuilder) {
        configure()
    }
}

fun getWishlistModule() = wishlistV3PresentationViewModelModule
