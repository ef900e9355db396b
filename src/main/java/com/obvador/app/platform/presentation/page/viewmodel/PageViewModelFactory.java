/*
 * Builds a PageListViewModelImpl from a page size, a single-page interactor, a page-list
 * interactor and a dialog message factory. The factory keeps one javax.inject Provider per
 * dependency and reads them only inside get, which hands the values to newInstance, so each get
 * call returns a new view model. create wraps providers, while newInstance takes values that are
 * already resolved.
 */
package com.obvador.app.platform.presentation.page.viewmodel;

import com.obvador.app.platform.domain.interactor.page.PageByIdInteractor;
import com.obvador.app.platform.domain.interactor.page.PagesInteractor;
import com.obvador.app.platform.presentation.system.DialogMessageFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageViewModelFactory implements Factory<PageListViewModelImpl> {
    private final Provider<Integer> pageSize;
    private final Provider<PageByIdInteractor> pageInteractor;
    private final Provider<PagesInteractor> pageLoader;
    private final Provider<DialogMessageFactory> systemHelper;

    public PageViewModelFactory(Provider<Integer> pageSize, Provider<PageByIdInteractor> pageInteractor, Provider<PagesInteractor> pageLoader, Provider<DialogMessageFactory> systemHelper) {
        this.pageSize = pageSize;
        this.pageInteractor = pageInteractor;
        this.pageLoader = pageLoader;
        this.systemHelper = systemHelper;
    }

    @Override
    public PageListViewModelImpl get() {
        // The Integer from pageSize is unboxed into newInstance's int parameter, so a provider
        // that yields null throws NullPointerException here rather than inside the view model.
        return newInstance(pageSize.get(), pageInteractor.get(), pageLoader.get(), systemHelper.get());
    }

    public static PageViewModelFactory create(Provider<Integer> pageSize, Provider<PageByIdInteractor> pageInteractor, Provider<PagesInteractor> pageLoader, Provider<DialogMessageFactory> systemHelper) {
        return new PageViewModelFactory(pageSize, pageInteractor, pageLoader, systemHelper);
    }

    public static PageListViewModelImpl newInstance(int pageSize, PageByIdInteractor pageInteractor, PagesInteractor pageLoader, DialogMessageFactory systemHelper) {
        return new PageListViewModelImpl(pageSize, pageInteractor, pageLoader, systemHelper);
    }
}
