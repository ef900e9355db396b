/*
 * Dagger factory for PageHeaderViewModelFactory with no dependencies: the factory itself is one
 * shared instance, while each get builds a new PageHeaderViewModelFactory.
 */
package com.obvador.app.platform.factory.presentation.page;

import dagger.internal.Factory;

public final class PageViewModelProvider implements Factory<PageHeaderViewModelFactory> {

    public static PageViewModelProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static PageHeaderViewModelFactory newInstance() {
        return new PageHeaderViewModelFactory();
    }

    @Override
    public PageHeaderViewModelFactory get() {
        return newInstance();
    }

    /**
     * Loaded on the first getInstance call, so the instance is created lazily and thread-safely by
     * class initialisation.
     */
    private static final class SingletonHolder {

        private static final PageViewModelProvider INSTANCE = new PageViewModelProvider();
    }
}
