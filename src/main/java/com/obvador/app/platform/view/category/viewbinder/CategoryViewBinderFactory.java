/*
 * Builds CategoryViewBinder instances from five providers: the activity, a CategoryViewModel, a
 * MessageView, a ViewHolderAdapter of PresentationCategory, and a swipe-to-refresh listener. get
 * resolves each provider once per call and forwards the values to newInstance. create and
 * newInstance are static shortcuts.
 */
package com.obvador.app.platform.view.category.viewbinder;

import android.app.Activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvador.app.platform.presentation.base.adapter.ViewHolderAdapter;
import com.obvador.app.platform.presentation.category.model.PresentationCategory;
import com.obvador.app.platform.presentation.category.viewmodel.CategoryViewModel;
import com.obvador.app.platform.presentation.system.MessageView;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Holds providers rather than values, so nothing is resolved until get runs.
 */
public final class CategoryViewBinderFactory implements Factory<CategoryViewBinder> {
    private final Provider<Activity> activityProvider;

    private final Provider<CategoryViewModel> viewModelProvider;

    private final Provider<MessageView> systemProvider;

    private final Provider<ViewHolderAdapter<PresentationCategory>> adapterProvider;

    private final Provider<SwipeRefreshLayout.OnRefreshListener> refreshListenerProvider;

    public CategoryViewBinderFactory(Provider<Activity> activityProvider,
                                     Provider<CategoryViewModel> viewModelProvider, Provider<MessageView> systemProvider,
                                     Provider<ViewHolderAdapter<PresentationCategory>> adapterProvider,
                                     Provider<SwipeRefreshLayout.OnRefreshListener> refreshListenerProvider) {
        this.activityProvider = activityProvider;
        this.viewModelProvider = viewModelProvider;
        this.systemProvider = systemProvider;
        this.adapterProvider = adapterProvider;
        this.refreshListenerProvider = refreshListenerProvider;
    }

    @Override
    public CategoryViewBinder get() {
        // Providers are resolved in declaration order on every call, so each binder gets whatever
        // the bindings yield at that moment.
        return newInstance(activityProvider.get(), viewModelProvider.get(), systemProvider.get(), adapterProvider.get(), refreshListenerProvider.get());
    }

    /**
     * Equivalent to calling the constructor; the providers are stored, not called.
     */
    public static CategoryViewBinderFactory create(Provider<Activity> activityProvider,
                                                   Provider<CategoryViewModel> viewModelProvider,
                                                   Provider<MessageView> systemProvider,
                                                   Provider<ViewHolderAdapter<PresentationCategory>> adapterProvider,
                                                   Provider<SwipeRefreshLayout.OnRefreshListener> refreshListenerProvider) {
        return new CategoryViewBinderFactory(activityProvider, viewModelProvider, systemProvider, adapterProvider, refreshListenerProvider);
    }

    /**
     * Argument order must match the CategoryViewBinder constructor: activity, view model, message
     * view, adapter, then refresh listener.
     */
    public static CategoryViewBinder newInstance(Activity activity, CategoryViewModel viewModel,
                                                 MessageView system, ViewHolderAdapter<PresentationCategory> adapter,
                                                 SwipeRefreshLayout.OnRefreshListener refreshListener) {
        return new CategoryViewBinder(activity, viewModel, system, adapter, refreshListener);
    }
}
