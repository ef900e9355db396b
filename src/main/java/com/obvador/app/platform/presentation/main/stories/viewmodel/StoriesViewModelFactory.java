/*
 * Assembles the stories carousel view model, PoqStoriesCarouselViewModel, from six injected
 * collaborators: an Observable of Integer counts, the feature configuration repository, the
 * GetStoriesCarousel and ObserveStoriesSeen interactors, a Navigator and a
 * StoryCarouselItemListMapper. create() captures one provider per dependency; get() resolves all
 * six at call time and forwards them to newInstance(), which calls the view model constructor with
 * the arguments in the same order. Nothing is cached, so each get() yields a new view model.
 */
package com.obvador.app.platform.presentation.main.stories.viewmodel;

import com.obvador.app.platform.domain.repository.FeatureConfigRepository;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.main.stories.mapper.StoryCarouselItemListMapper;
import com.obvador.platform.component.stories.domain.interactor.GetStoriesCarousel;
import com.obvador.platform.component.stories.domain.interactor.ObserveStoriesSeen;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class StoriesViewModelFactory implements Factory<PoqStoriesCarouselViewModel> {
    private final Provider<Observable<Integer>> countsProvider;
    private final Provider<FeatureConfigRepository> repositoryProvider;
    private final Provider<GetStoriesCarousel> storiesInteractorProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<ObserveStoriesSeen> paginationInteractorProvider;
    private final Provider<StoryCarouselItemListMapper> mapperProvider;

    /**
     * Providers are stored as given; none is resolved until get() runs.
     */
    public StoriesViewModelFactory(Provider<Observable<Integer>> provider, Provider<FeatureConfigRepository> provider2, Provider<GetStoriesCarousel> provider3, Provider<Navigator> provider4, Provider<ObserveStoriesSeen> provider5, Provider<StoryCarouselItemListMapper> provider6) {
        this.countsProvider = provider;
        this.repositoryProvider = provider2;
        this.storiesInteractorProvider = provider3;
        this.navigatorProvider = provider4;
        this.paginationInteractorProvider = provider5;
        this.mapperProvider = provider6;
    }

    @Override // javax.inject.Provider
    public PoqStoriesCarouselViewModel get() {
        // Providers are resolved left to right in constructor order, so any side effects of
        // building a dependency happen in this sequence.
        return newInstance(this.countsProvider.get(), this.repositoryProvider.get(), this.storiesInteractorProvider.get(), this.navigatorProvider.get(), this.paginationInteractorProvider.get(), this.mapperProvider.get());
    }

    public static StoriesViewModelFactory create(Provider<Observable<Integer>> provider, Provider<FeatureConfigRepository> provider2, Provider<GetStoriesCarousel> provider3, Provider<Navigator> provider4, Provider<ObserveStoriesSeen> provider5, Provider<StoryCarouselItemListMapper> provider6) {
        return new StoriesViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Argument order must stay aligned with the PoqStoriesCarouselViewModel constructor, since
     * this method passes them straight through.
     */
    public static PoqStoriesCarouselViewModel newInstance(Observable<Integer> counts, FeatureConfigRepository featureConfigRepository, GetStoriesCarousel getStoriesCarousel, Navigator navigator, ObserveStoriesSeen observeStoriesSeen, StoryCarouselItemListMapper storyCarouselItemListMapper) {
        return new PoqStoriesCarouselViewModel(counts, featureConfigRepository, getStoriesCarousel, navigator, observeStoriesSeen, storyCarouselItemListMapper);
    }
}
