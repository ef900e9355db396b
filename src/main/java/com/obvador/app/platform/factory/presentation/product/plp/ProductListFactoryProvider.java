/*
 * Dagger factory for PlpViewModelFactory that holds providers for a PromotionViewModelFactory and
 * a favourite-view ViewModelFactory. get reads both at call time and passes them to newInstance,
 * creating a new PlpViewModelFactory each time.
 */
package com.obvador.app.platform.factory.presentation.product.plp;

import com.obvador.app.platform.presentation.product.promotion.factory.PromotionViewModelFactory;
import com.obvador.platform.favouriteview.factory.ViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListFactoryProvider implements Factory<PlpViewModelFactory> {

    private final Provider<PromotionViewModelFactory> promotionFactoryProvider;
    /**
     * ViewModelFactory comes from the separate favouriteview package, not this app's presentation
     * package.
     */
    private final Provider<ViewModelFactory> favouriteViewFactoryProvider;

    public ProductListFactoryProvider(Provider<PromotionViewModelFactory> promotionFactoryProvider,
                                      Provider<ViewModelFactory> favouriteViewFactoryProvider) {
        this.promotionFactoryProvider = promotionFactoryProvider;
        this.favouriteViewFactoryProvider = favouriteViewFactoryProvider;
    }

    public static ProductListFactoryProvider create(Provider<PromotionViewModelFactory> promotionFactoryProvider,
                                                    Provider<ViewModelFactory> favouriteViewFactoryProvider) {
        return new ProductListFactoryProvider(promotionFactoryProvider, favouriteViewFactoryProvider);
    }

    /**
     * Builds directly from already resolved dependencies and skips the providers, for callers that
     * hold the objects themselves.
     */
    public static PlpViewModelFactory newInstance(PromotionViewModelFactory promotionViewModelFactory,
                                                  ViewModelFactory viewModelFactory) {
        return new PlpViewModelFactory(promotionViewModelFactory, viewModelFactory);
    }

    @Override
    public PlpViewModelFactory get() {
        // Order matters: the promotion factory goes first, then the ViewModelFactory, matching the
        // PlpViewModelFactory constructor.
        return newInstance(
                promotionFactoryProvider.get(),
                favouriteViewFactoryProvider.get()
        );
    }
}
