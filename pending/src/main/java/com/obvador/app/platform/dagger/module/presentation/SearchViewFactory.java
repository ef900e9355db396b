package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.search.SearchView2;
import com.obvador.app.platform.view.search.SearchViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link SearchView2}.
 */
public final class SearchViewFactory implements Factory<SearchView2> {
    /**
     * SearchModule binds the search view model as SearchView2.
     */
    private final SearchModule module;
    private final Provider<SearchViewModel> searchProvider;

    public SearchViewFactory(SearchModule module, Provider<SearchViewModel> searchProvider) {
        this.module = module;
        this.searchProvider = searchProvider;
    }

    public static SearchViewFactory create(SearchModule module, Provider<SearchViewModel> searchProvider) {
        return new SearchViewFactory(module, searchProvider);
    }

    /**
     * The SearchViewModel is exposed as SearchView2 through the module binding.
     */
    public static SearchView2 provideSearchView(SearchModule instance, SearchViewModel presenter) {
        return Preconditions.e(instance.bindViewModel(presenter));
    }

    @Override
    public SearchView2 get() {
        return provideSearchView(module, searchProvider.get());
    }
}
