/*
 * Dagger factory that supplies the ViewHolderFactory of UiStoryCarouselItem by passing a
 * StoryItemViewHolderFactory to MainScreenModule.bindStoryViewHolderFactory.
 * StoriesPagerAdapterFactory takes this binding type as its input to build the RxListAdapter, so
 * this step comes first in that chain. Each get() resolves the dependency, calls the module and
 * throws a NullPointerException on a null result.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory;
import com.obvador.app.platform.presentation.main.stories.factory.StoryItemViewHolderFactory;
import com.obvador.app.platform.presentation.main.stories.model.UiStoryCarouselItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoriesListAdapterFactory implements Factory<ViewHolderFactory<UiStoryCarouselItem>> {
    private final MainScreenModule module;
    /**
     * Queried on every get(); this class keeps no StoryItemViewHolderFactory of its own.
     */
    private final Provider<StoryItemViewHolderFactory> factoryProvider;

    public StoriesListAdapterFactory(MainScreenModule module, Provider<StoryItemViewHolderFactory> provider) {
        this.module = module;
        this.factoryProvider = provider;
    }

    public static StoriesListAdapterFactory create(MainScreenModule module, Provider<StoryItemViewHolderFactory> provider) {
        return new StoriesListAdapterFactory(module, provider);
    }

    public static ViewHolderFactory<UiStoryCarouselItem> proxyProvideStoriesListAdapter(MainScreenModule mainScreenModule, StoryItemViewHolderFactory storyItemViewHolderFactory) {
        return Preconditions.checkNotNullFromProvides(mainScreenModule.bindStoryViewHolderFactory(storyItemViewHolderFactory));
    }

    @Override
    public ViewHolderFactory<UiStoryCarouselItem> get() {
        return proxyProvideStoriesListAdapter(this.module, this.factoryProvider.get());
    }
}
