/*
 * Dagger factory that supplies an ItemViewModelFactory of UiStoryCarouselItem by handing a
 * StoryItemViewModelFactory to MainScreenModule.bindStoryAdapterFactory. Each get() resolves that
 * dependency from its provider, calls the module and rejects a null result with a
 * NullPointerException. It is one of several story-carousel bindings on MainScreenModule, next to
 * the view holder factory binding and the list adapter binding.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory;
import com.obvador.app.platform.presentation.main.stories.factory.StoryItemViewModelFactory;
import com.obvador.app.platform.presentation.main.stories.model.UiStoryCarouselItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoriesHeaderAdapterFactory implements Factory<ItemViewModelFactory<UiStoryCarouselItem>> {
    private final MainScreenModule module;
    /**
     * Resolved only inside get(), so constructing this factory creates nothing.
     */
    private final Provider<StoryItemViewModelFactory> factoryProvider;

    public StoriesHeaderAdapterFactory(MainScreenModule module, Provider<StoryItemViewModelFactory> provider) {
        this.module = module;
        this.factoryProvider = provider;
    }

    public static StoriesHeaderAdapterFactory create(MainScreenModule module, Provider<StoryItemViewModelFactory> provider) {
        return new StoriesHeaderAdapterFactory(module, provider);
    }

    public static ItemViewModelFactory<UiStoryCarouselItem> proxyProvideStoriesHeaderAdapter(MainScreenModule mainScreenModule, StoryItemViewModelFactory storyItemViewModelFactory) {
        return Preconditions.checkNotNullFromProvides(mainScreenModule.bindStoryAdapterFactory(storyItemViewModelFactory));
    }

    @Override
    public ItemViewModelFactory<UiStoryCarouselItem> get() {
        return proxyProvideStoriesHeaderAdapter(this.module, this.factoryProvider.get());
    }
}
