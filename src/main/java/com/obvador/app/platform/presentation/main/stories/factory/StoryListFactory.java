/*
 * Builds a StoryItemViewHolderFactory that wraps an ItemViewModelFactory for UiStoryCarouselItem
 * entries. The item view-model factory comes from the injected provider each time get() runs, and
 * newInstance() holds the actual construction so it can also be called with an instance already in
 * hand.
 */
package com.obvador.app.platform.presentation.main.stories.factory;

import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory;
import com.obvador.app.platform.presentation.main.stories.model.UiStoryCarouselItem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryListFactory implements Factory<StoryItemViewHolderFactory> {
    private final Provider<ItemViewModelFactory<UiStoryCarouselItem>> adapterProvider;

    public StoryListFactory(Provider<ItemViewModelFactory<UiStoryCarouselItem>> provider) {
        this.adapterProvider = provider;
    }

    @Override // javax.inject.Provider
    public StoryItemViewHolderFactory get() {
        // One provider lookup per call; nothing is cached here.
        return newInstance(this.adapterProvider.get());
    }

    public static StoryListFactory create(Provider<ItemViewModelFactory<UiStoryCarouselItem>> provider) {
        return new StoryListFactory(provider);
    }

    public static StoryItemViewHolderFactory newInstance(ItemViewModelFactory<UiStoryCarouselItem> itemViewModelFactory) {
        return new StoryItemViewHolderFactory(itemViewModelFactory);
    }
}
