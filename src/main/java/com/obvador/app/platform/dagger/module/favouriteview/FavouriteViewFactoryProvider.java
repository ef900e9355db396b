/*
 * Dagger factory that supplies a ViewModelFactory by calling provideFavouriteViewFactory on
 * FavouriteViewModule.INSTANCE. Both get() and the static provideFavouriteViewFactory follow this
 * path.
 */
package com.obvador.app.platform.dagger.module.favouriteview;

import com.obvador.platform.favouriteview.factory.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavouriteViewFactoryProvider implements Factory<ViewModelFactory> {
    /**
     * The holder class is loaded only on first use of create(), so the single shared instance is
     * made lazily and thread-safely by JVM class initialisation.
     */
    private static final class SingletonHolder {
        private static final FavouriteViewFactoryProvider INSTANCE = new FavouriteViewFactoryProvider();
    }

    public static FavouriteViewFactoryProvider create() {
        return FavouriteViewFactoryProvider.SingletonHolder.INSTANCE;
    }

    public static ViewModelFactory provideFavouriteViewFactory() {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null.
        return Preconditions.checkNotNullFromProvides(FavouriteViewModule.INSTANCE.provideFavouriteViewFactory());
    }

    @Override
    public ViewModelFactory get() {
        return FavouriteViewFactoryProvider.provideFavouriteViewFactory();
    }
}
