/*
 * Dagger factory that builds the RxListAdapter of UiStoryCarouselItem through
 * MainScreenModule.provideStoryAdapter. It depends on the ViewHolderFactory binding, which
 * StoriesListAdapterFactory produces from a StoryItemViewHolderFactory. Each get() therefore
 * resolves that chain first and then asks the module for the adapter. A null adapter throws a
 * NullPointerException.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.presentation.base.adapter.RxListAdapter;
import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory;
import com.obvador.app.platform.presentation.main.stories.model.UiStoryCarouselItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoriesPagerAdapterFactory implements Factory<RxListAdapter<UiStoryCarouselItem>> {
    private final MainScreenModule module;
    /**
     * Typed as the interface ViewHolderFactory rather than the concrete
     * StoryItemViewHolderFactory, so the adapter sees only what that binding exposes.
     */
    private final Provider<ViewHolderFactory<UiStoryCarouselItem>> adapterProvider;

    public StoriesPagerAdapterFactory(MainScreenModule module, Provider<ViewHolderFactory<UiStoryCarouselItem>> provider) {
        this.module = module;
        this.adapterProvider = provider;
    }

    public static StoriesPagerAdapterFactory create(MainScreenModule module, Provider<ViewHolderFactory<UiStoryCarouselItem>> provider) {
        return new StoriesPagerAdapterFactory(module, provider);
    }

    public static RxListAdapter<UiStoryCarouselItem> proxyProvideStoriesPagerAdapter(MainScreenModule mainScreenModule, ViewHolderFactory<UiStoryCarouselItem> viewHolderFactory) {
        return Preconditions.checkNotNullFromProvides(mainScreenModule.provideStoryAdapter(viewHolderFactory));
    }

    @Override
    public RxListAdapter<UiStoryCarouselItem> get() {
        return proxyProvideStoriesPagerAdapter(this.module, this.adapterProvider.get());
    }
}
