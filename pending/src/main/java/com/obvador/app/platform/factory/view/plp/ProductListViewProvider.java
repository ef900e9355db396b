/*
 * Dagger factory for PlpViewFactory, built from four providers: a title String, a Navigator, a
 * ProductPlpFactory and a SnackBarView. get pulls one value from each provider at call time and
 * hands them to newInstance. Nothing is resolved when the providers are stored, and each get
 * constructs a new PlpViewFactory.
 */
package com.obvador.app.platform.factory.view.plp;

import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.product.plp.factory.ProductPlpFactory;
import com.obvador.app.platform.presentation.system.SnackBarView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListViewProvider implements Factory<PlpViewFactory> {

    /**
     * The title is held as a Provider, so the String is only read when get runs, not at
     * construction.
     */
    private final Provider<String> title;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<ProductPlpFactory> productListFactoryProvider;
    private final Provider<SnackBarView> systemInfoProvider;

    public ProductListViewProvider(Provider<String> title,
                                   Provider<Navigator> navigatorProvider,
                                   Provider<ProductPlpFactory> productListFactoryProvider,
                                   Provider<SnackBarView> systemInfoProvider) {

        this.title = title;
        this.navigatorProvider = navigatorProvider;
        this.productListFactoryProvider = productListFactoryProvider;
        this.systemInfoProvider = systemInfoProvider;
    }

    /**
     * Only wraps the constructor; it stores the providers without calling any of them.
     */
    public static ProductListViewProvider create(Provider<String> title,
                                                 Provider<Navigator> navigatorProvider,
                                                 Provider<ProductPlpFactory> productListFactoryProvider,
                                                 Provider<SnackBarView> systemInfoProvider) {
        return new ProductListViewProvider(title, navigatorProvider, productListFactoryProvider, systemInfoProvider);
    }

    public static PlpViewFactory newInstance(String title,
                                             Navigator navigator,
                                             ProductPlpFactory productPlpFactory,
                                             SnackBarView snackBarView) {
        return new PlpViewFactory(title, navigator, productPlpFactory, snackBarView);
    }

    @Override
    public PlpViewFactory get() {
        // Argument order must match the PlpViewFactory constructor: title, navigator, product list
        // factory, snack bar view. The SnackBarView comes from the field named systemInfoProvider.
        return newInstance(
                title.get(),
                navigatorProvider.get(),
                productListFactoryProvider.get(),
                systemInfoProvider.get()
        );
    }
}
