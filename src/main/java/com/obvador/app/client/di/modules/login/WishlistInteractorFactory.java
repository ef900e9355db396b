/*
 * Wraps the login module's provideSyncWishlist in a Factory of SyncWishlist. create and the
 * constructor only store the module, and each get asks the module afresh.
 */
package com.obvador.app.client.di.modules.login;

import com.obvador.platform.component.wishlist.domain.interactor.SyncWishlist;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for SyncWishlist from HotTopicLoginModule rather than the validation module.
 */
public final class WishlistInteractorFactory implements Factory<SyncWishlist> {
    private final HotTopicLoginModule module;

    public WishlistInteractorFactory(HotTopicLoginModule module) {
        this.module = module;
    }

    public static WishlistInteractorFactory create(HotTopicLoginModule module) {
        return new WishlistInteractorFactory(module);
    }

    public static SyncWishlist provideWishlistInteractor(HotTopicLoginModule module) {
        // A null SyncWishlist from the module causes a NullPointerException instead of being
        // returned.
        return Preconditions.checkNotNullFromProvides(module.provideSyncWishlist());
    }

    @Override
    public SyncWishlist get() {
        return provideWishlistInteractor(module);
    }
}
