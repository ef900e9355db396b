/*
 * Dagger factory for MorePageViewFactory, built from a PageFactory and a PageSecondaryFactory that
 * get resolves from their providers on each call.
 */
package com.obvador.app.platform.factory.view.more;

import com.obvador.app.platform.presentation.page.factory.PageFactory;
import com.obvador.app.platform.presentation.page.factory.PageSecondaryFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreViewProvider implements Factory<MorePageViewFactory> {

    /**
     * Despite its name, this provider yields the PageFactory, while pageFactoryProvider below
     * yields the PageSecondaryFactory.
     */
    private final Provider<PageFactory> pageViewModelFactoryProvider;
    private final Provider<PageSecondaryFactory> pageFactoryProvider;

    public MoreViewProvider(Provider<PageFactory> pageViewModelFactoryProvider,
                            Provider<PageSecondaryFactory> pageFactoryProvider) {
        this.pageViewModelFactoryProvider = pageViewModelFactoryProvider;
        this.pageFactoryProvider = pageFactoryProvider;
    }

    /**
     * Stores the two providers without calling them.
     */
    public static MoreViewProvider create(Provider<PageFactory> pageViewModelFactoryProvider,
                                          Provider<PageSecondaryFactory> pageFactoryProvider) {
        return new MoreViewProvider(pageViewModelFactoryProvider, pageFactoryProvider);
    }

    public static MorePageViewFactory newInstance(PageFactory pageFactory,
                                                  PageSecondaryFactory pageSecondaryFactory) {
        return new MorePageViewFactory(pageFactory, pageSecondaryFactory);
    }

    @Override
    public MorePageViewFactory get() {
        // PageFactory goes first and PageSecondaryFactory second, matching the MorePageViewFactory
        // constructor; swapping the providers would not compile because the types differ.
        return newInstance(
                pageViewModelFactoryProvider.get(),
                pageFactoryProvider.get()
        );
    }
}
