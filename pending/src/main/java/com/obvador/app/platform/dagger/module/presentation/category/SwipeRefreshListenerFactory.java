/*
 * Supplies the SwipeRefreshLayout.OnRefreshListener that
 * CategoryModule.provideSwipeRefreshListener returns for a CategoriesFragment. get() fetches the
 * fragment first, so requesting the listener needs a CategoriesFragment binding in the same graph.
 */
package com.obvador.app.platform.dagger.module.presentation.category;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvador.app.platform.view.category.CategoriesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwipeRefreshListenerFactory implements Factory<SwipeRefreshLayout.OnRefreshListener> {
    private final CategoryModule module;
    /**
     * Asked for the fragment on every get(); nothing is cached.
     */
    private final Provider<CategoriesFragment> viewProvider;

    public SwipeRefreshListenerFactory(CategoryModule module,
                                       Provider<CategoriesFragment> viewProvider) {

        this.module = module;
        this.viewProvider = viewProvider;
    }

    public static SwipeRefreshListenerFactory create(CategoryModule module,
                                                     Provider<CategoriesFragment> viewProvider) {
        return new SwipeRefreshListenerFactory(module, viewProvider);
    }

    /**
     * Rejects a null listener with NullPointerException.
     */
    public static SwipeRefreshLayout.OnRefreshListener proxyProvideSwipeRefreshListener(
            CategoryModule instance, CategoriesFragment view) {
        return Preconditions.checkNotNullFromProvides(instance.provideSwipeRefreshListener(view));
    }

    @Override
    public SwipeRefreshLayout.OnRefreshListener get() {
        return proxyProvideSwipeRefreshListener(module, viewProvider.get());
    }
}
