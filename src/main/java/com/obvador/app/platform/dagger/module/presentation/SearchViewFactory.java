/*
 * Gets a SearchView from SearchModule.bindViewModel, given the SearchViewModel from the injected
 * provider. The provider is asked once per get call, and the module's result is null-checked
 * before it is returned.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.search.SearchView;
import com.obvador.app.platform.view.search.SearchViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link SearchView2}.
 */
public final class SearchViewFactory implements Factory<SearchView> {
    private final SearchModule module;
    private final Provider<SearchViewModel> searchProvider;

    public SearchViewFactory(SearchModule module, Provider<SearchViewModel> searchProvider) {
        this.module = module;
        this.searchProvider = searchProvider;
    }

    public static SearchViewFactory create(SearchModule module, Provider<SearchViewModel> searchProvider) {
        return new SearchViewFactory(module, searchProvider);
    }

    public static SearchView provideSearchView(SearchModule instance, SearchViewModel presenter) {
        // The argument named presenter is the SearchViewModel taken from searchProvider. A null
        // module result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.bindViewModel(presenter));
    }

    @Override
    public SearchView get() {
        return provideSearchView(module, searchProvider.get());
    }
}
