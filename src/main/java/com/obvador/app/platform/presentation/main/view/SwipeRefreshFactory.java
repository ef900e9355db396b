/*
 * Builds HomeBannersView objects from six dependencies: the host Activity, a SwipeRefreshLayout
 * refresh listener, the home banners view model, the stories carousel contract, an RxListAdapter
 * for story carousel items and a MessageView. The constructor only stores one provider per
 * dependency; get() resolves all of them in declaration order and passes them to newInstance(),
 * which calls the HomeBannersView constructor. Every get() produces a new view, while whether the
 * dependencies themselves are shared depends on how each provider is bound.
 */
package com.obvador.app.platform.presentation.main.view;

import android.app.Activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvador.app.platform.presentation.base.adapter.RxListAdapter;
import com.obvador.app.platform.presentation.main.stories.model.UiStoryCarouselItem;
import com.obvador.app.platform.presentation.main.stories.viewmodel.StoriesCarouselContract;
import com.obvador.app.platform.presentation.main.viewmodel.HomeBannersViewModelApi;
import com.obvador.app.platform.presentation.system.MessageView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwipeRefreshFactory implements Factory<HomeBannersView> {
    private final Provider<Activity> activityProvider;
    /**
     * Supplies an implementation of SwipeRefreshLayout's refresh callback interface.
     */
    private final Provider<SwipeRefreshLayout.OnRefreshListener> refreshListenerProvider;
    private final Provider<HomeBannersViewModelApi> viewModelProvider;
    private final Provider<StoriesCarouselContract> storiesViewModelProvider;
    private final Provider<RxListAdapter<UiStoryCarouselItem>> adapterProvider;
    private final Provider<MessageView> systemProvider;

    public SwipeRefreshFactory(Provider<Activity> provider, Provider<SwipeRefreshLayout.OnRefreshListener> provider2, Provider<HomeBannersViewModelApi> provider3, Provider<StoriesCarouselContract> provider4, Provider<RxListAdapter<UiStoryCarouselItem>> provider5, Provider<MessageView> provider6) {
        this.activityProvider = provider;
        this.refreshListenerProvider = provider2;
        this.viewModelProvider = provider3;
        this.storiesViewModelProvider = provider4;
        this.adapterProvider = provider5;
        this.systemProvider = provider6;
    }

    @Override // javax.inject.Provider
    public HomeBannersView get() {
        // The six providers are queried left to right, matching the constructor parameter order.
        return newInstance(this.activityProvider.get(), this.refreshListenerProvider.get(), this.viewModelProvider.get(), this.storiesViewModelProvider.get(), this.adapterProvider.get(), this.systemProvider.get());
    }

    public static SwipeRefreshFactory create(Provider<Activity> provider, Provider<SwipeRefreshLayout.OnRefreshListener> provider2, Provider<HomeBannersViewModelApi> provider3, Provider<StoriesCarouselContract> provider4, Provider<RxListAdapter<UiStoryCarouselItem>> provider5, Provider<MessageView> provider6) {
        return new SwipeRefreshFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Static entry point for building the view with already-resolved objects; argument order
     * mirrors the HomeBannersView constructor.
     */
    public static HomeBannersView newInstance(Activity activity, SwipeRefreshLayout.OnRefreshListener refreshListener, HomeBannersViewModelApi homeBannersViewModelApi, StoriesCarouselContract storiesCarouselContract, RxListAdapter<UiStoryCarouselItem> rxListAdapter, MessageView messageView) {
        return new HomeBannersView(activity, refreshListener, homeBannersViewModelApi, storiesCarouselContract, rxListAdapter, messageView);
    }
}
