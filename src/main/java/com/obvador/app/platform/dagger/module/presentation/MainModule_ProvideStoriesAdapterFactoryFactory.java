/*
 * Supplies the ItemViewModelFactory<UiStoryCarouselItem> for story carousel items. get() fetches a
 * StoryItemViewModelFactory from the provider, passes it to MainModule's
 * provideStoriesAdapterFactory and null-checks the result.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory;
import com.obvador.app.platform.presentation.main.stories.factory.StoryItemViewModelFactory;
import com.obvador.app.platform.presentation.main.stories.model.UiStoryCarouselItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideStoriesAdapterFactoryFactory implements Factory<ItemViewModelFactory<UiStoryCarouselItem>> {

    private final MainModule module;
    /**
     * Source of the StoryItemViewModelFactory argument, read only when get() runs.
     */
    private final Provider<StoryItemViewModelFactory> provider;

    public MainModule_ProvideStoriesAdapterFactoryFactory(MainModule mainModule,
                                  Provider<StoryItemViewModelFactory> provider) {
        this.module = mainModule;
        this.provider = provider;
    }

    @Override
    public ItemViewModelFactory<UiStoryCarouselItem> get() {
        // Nothing is cached, so each call asks the provider again and rebuilds through the module.
        return provideStoriesAdapter(module, provider.get());
    }

    public static MainModule_ProvideStoriesAdapterFactoryFactory create(MainModule mainModule,
                                                Provider<StoryItemViewModelFactory> provider) {
        return new MainModule_ProvideStoriesAdapterFactoryFactory(mainModule, provider);
    }

    /**
     * Static form for callers that already hold a StoryItemViewModelFactory; a null from the
     * module becomes a NullPointerException.
     */
    public static ItemViewModelFactory<UiStoryCarouselItem> provideStoriesAdapter(
            MainModule instance, StoryItemViewModelFactory factory) {
        return Preconditions.checkNotNullFromProvides(instance.provideStoriesAdapterFactory(factory));
    }
}
