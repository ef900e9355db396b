/*
 * Supplies a new DefaultHomeBannersViewModel on each get(), which needs no dependencies and
 * delegates to newInstance(); getInstance() returns one shared factory.
 */
package com.obvador.app.platform.presentation.main.viewmodel;

import dagger.internal.Factory;

public final class MainViewModelFactory implements Factory<DefaultHomeBannersViewModel> {

    @Override
    public DefaultHomeBannersViewModel get() {
        return newInstance();
    }

    public static MainViewModelFactory getInstance() {
        return MainViewModelHolder.instance;
    }

    public static DefaultHomeBannersViewModel newInstance() {
        return new DefaultHomeBannersViewModel();
    }

    /**
     * Holder class: the shared factory is created once, when getInstance() first loads it.
     */
    private static final class MainViewModelHolder {
        private static final MainViewModelFactory instance = new MainViewModelFactory();
    }
}
