/*
 * Provides GetStoriesCarousel by calling the main-screen module's provideStoriesInteractor, either
 * through get on the stored module or through the static method with a module passed in.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.platform.component.stories.domain.interactor.GetStoriesCarousel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for GetStoriesCarousel from MainScreenModule.
 */
public final class StoriesInteractorFactory implements Factory<GetStoriesCarousel> {
  private final MainScreenModule module;

  public StoriesInteractorFactory(MainScreenModule module) {
    this.module = module;
  }

  public static StoriesInteractorFactory create(MainScreenModule module) {
    return new StoriesInteractorFactory(module);
  }

  public static GetStoriesCarousel provideStoriesInteractor(MainScreenModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the interactor is null.
    return Preconditions.checkNotNullFromProvides(module.provideStoriesInteractor());
  }

  @Override
  public GetStoriesCarousel get() {
    return provideStoriesInteractor(module);
  }
}
