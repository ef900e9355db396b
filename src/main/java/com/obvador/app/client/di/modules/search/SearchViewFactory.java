/*
 * Feeds a SearchViewModel from the provider into HotTopicSearchModule.bindSearchView and returns
 * the result as a SearchView.
 */
package com.obvador.app.client.di.modules.search;

import com.obvador.app.platform.view.search.SearchView;
import com.obvador.app.platform.view.search.SearchViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for SearchView, bound by the module from a SearchViewModel taken from the
 * provider.
 */
public final class SearchViewFactory implements Factory<SearchView> {
    private final HotTopicSearchModule module;
    private final Provider<SearchViewModel> viewProvider;

    public SearchViewFactory(HotTopicSearchModule searchModule, Provider<SearchViewModel> provider) {
        this.module = searchModule;
        this.viewProvider = provider;
    }

    public static SearchViewFactory create(HotTopicSearchModule searchModule, Provider<SearchViewModel> provider) {
        return new SearchViewFactory(searchModule, provider);
    }

    public static SearchView proxyProvideSearchView(HotTopicSearchModule searchModule, SearchViewModel searchViewModel) {
        // A null from bindSearchView makes checkNotNullFromProvides throw a NullPointerException,
        // so no caller of this proxy or of get() receives null.
        return Preconditions.checkNotNullFromProvides(searchModule.bindSearchView(searchViewModel));
    }

    @Override
    public SearchView get() {
        // The provider is queried on each call, so whether a fresh SearchViewModel is used depends
        // on how that provider is scoped.
        return proxyProvideSearchView(this.module, this.viewProvider.get());
    }
}
