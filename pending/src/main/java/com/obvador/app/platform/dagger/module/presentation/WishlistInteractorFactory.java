/*
 * Supplies a SyncWishlist from LoginActivityModule.provideWishlistInteractor, which takes no other
 * input, so the module passed at construction is the only state.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.platform.component.wishlist.domain.interactor.SyncWishlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WishlistInteractorFactory implements Factory<SyncWishlist> {
    private final LoginActivityModule module;

    public WishlistInteractorFactory(LoginActivityModule module) {

        this.module = module;
    }

    public static WishlistInteractorFactory create(LoginActivityModule module) {
        return new WishlistInteractorFactory(module);
    }

    /**
     * A null return from the module throws NullPointerException here instead of reaching the class
     * that asked for the interactor.
     */
    public static SyncWishlist proxyProvideWishlistInteractor(LoginActivityModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideWishlistInteractor());
    }

    @Override
    public SyncWishlist get() {
        return proxyProvideWishlistInteractor(module);
    }
}
