/*
 * Supplies an RxListAdapter of UiStoryCarouselItem by passing a ViewHolderFactory of the same item
 * type to MainModule.provideStoriesAdapter. get() resolves the view-holder factory from the
 * provider, and the static provideStoriesItemAdapter calls the module and null-checks the adapter
 * it returns.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.base.adapter.RxListAdapter;
import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory;
import com.obvador.app.platform.presentation.main.stories.model.UiStoryCarouselItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoriesItemAdapterFactory implements Factory<RxListAdapter<UiStoryCarouselItem>> {

    private final MainModule module;
    private final Provider<ViewHolderFactory<UiStoryCarouselItem>> provider;

    public StoriesItemAdapterFactory(MainModule mainModule,
                                     Provider<ViewHolderFactory<UiStoryCarouselItem>> provider) {
        this.module = mainModule;
        this.provider = provider;
    }

    @Override
    public RxListAdapter<UiStoryCarouselItem> get() {
        // No adapter is kept; every get() resolves the view-holder factory and calls
        // provideStoriesAdapter again, so repeated calls can yield separate adapters.
        return provideStoriesItemAdapter(module, provider.get());
    }

    public static StoriesItemAdapterFactory create(MainModule mainModule,
                                                   Provider<ViewHolderFactory<UiStoryCarouselItem>> provider) {
        return new StoriesItemAdapterFactory(mainModule, provider);
    }

    public static RxListAdapter<UiStoryCarouselItem> provideStoriesItemAdapter(MainModule instance,
                                                                               ViewHolderFactory<UiStoryCarouselItem> viewHolderFactory) {
        // A null adapter from provideStoriesAdapter raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideStoriesAdapter(viewHolderFactory));
    }
}
