/*
 * Binds a PoqStoriesCarouselViewModel to the StoriesCarouselContract type through
 * MainModule.provideStoriesViewModelBinding. Code that asks for the contract receives whatever the
 * module returns for that view model. The view model is pulled from its Provider on each get, and
 * the module result is null-checked before return.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.main.stories.viewmodel.PoqStoriesCarouselViewModel;
import com.obvador.app.platform.presentation.main.stories.viewmodel.StoriesCarouselContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoriesViewModelFactory implements Factory<StoriesCarouselContract> {
    private final MainModule module;
    private final Provider<PoqStoriesCarouselViewModel> provider;

    public StoriesViewModelFactory(MainModule module, Provider<PoqStoriesCarouselViewModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static StoriesViewModelFactory create(MainModule module, Provider<PoqStoriesCarouselViewModel> provider) {
        return new StoriesViewModelFactory(module, provider);
    }

    /**
     * Throws NullPointerException via checkNotNullFromProvides if the module hands back null.
     */
    public static StoriesCarouselContract provideStoriesViewModel(MainModule module, PoqStoriesCarouselViewModel poqStoriesCarouselViewModel) {
        return Preconditions.checkNotNullFromProvides(module.provideStoriesViewModelBinding(poqStoriesCarouselViewModel));
    }

    @Override
    public StoriesCarouselContract get() {
        // Nothing is cached here, so whether the carousel view model is shared across calls
        // depends on its Provider.
        return provideStoriesViewModel(this.module, this.provider.get());
    }
}
