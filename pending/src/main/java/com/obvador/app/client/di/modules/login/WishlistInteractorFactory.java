package com.obvador.app.client.di.modules.login;

import com.obvador.platform.component.wishlist.domain.interactor.SyncWishlist;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for SyncWishlist from LoginDataModule rather than the validation module.
 */
public final class WishlistInteractorFactory implements Factory<SyncWishlist> {
    private final LoginDataModule module;

    public WishlistInteractorFactory(LoginDataModule module) {
        this.module = module;
    }

    public static WishlistInteractorFactory create(LoginDataModule module) {
        return new WishlistInteractorFactory(module);
    }

    /**
     * Calls the module on every use; this factory holds no cached result.
     */
    public static SyncWishlist provideWishlistInteractor(LoginDataModule module) {
        return Preconditions.e(module.provideSyncWishlist());
    }

    @Override
    public SyncWishlist get() {
        return provideWishlistInteractor(module);
    }
}
