/*
 * Dagger factory that supplies a StoriesCarouselContract by passing a PoqStoriesCarouselViewModel
 * to MainScreenModule.bindStoriesViewModel. Each get() resolves the view model from its provider,
 * calls the module, and throws a NullPointerException if the module returns null. The factory
 * stores only the module and the provider.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.presentation.main.stories.viewmodel.PoqStoriesCarouselViewModel;
import com.obvador.app.platform.presentation.main.stories.viewmodel.StoriesCarouselContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoriesViewModelProviderFactory implements Factory<StoriesCarouselContract> {
    private final MainScreenModule module;
    /**
     * Resolved fresh on each get(); sharing one view model across injections depends on this
     * provider's scope.
     */
    private final Provider<PoqStoriesCarouselViewModel> viewModelParamsProvider;

    public StoriesViewModelProviderFactory(MainScreenModule module, Provider<PoqStoriesCarouselViewModel> provider) {
        this.module = module;
        this.viewModelParamsProvider = provider;
    }

    public static StoriesViewModelProviderFactory create(MainScreenModule module, Provider<PoqStoriesCarouselViewModel> provider) {
        return new StoriesViewModelProviderFactory(module, provider);
    }

    public static StoriesCarouselContract proxyProvideStoriesViewModel(MainScreenModule mainScreenModule, PoqStoriesCarouselViewModel poqStoriesCarouselViewModel) {
        return Preconditions.checkNotNullFromProvides(mainScreenModule.bindStoriesViewModel(poqStoriesCarouselViewModel));
    }

    @Override
    public StoriesCarouselContract get() {
        return proxyProvideStoriesViewModel(this.module, this.viewModelParamsProvider.get());
    }
}
