package com.obvador.app.client.di.modules.main;

import com.obvador.platform.component.stories.domain.interactor.GetStoriesCarousel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for GetStoriesCarousel from MainActivityModule.
 */
public final class StoriesInteractorFactory implements Factory<GetStoriesCarousel> {
  private final MainActivityModule module;

  public StoriesInteractorFactory(MainActivityModule module) {
    this.module = module;
  }

  public static StoriesInteractorFactory create(MainActivityModule module) {
    return new StoriesInteractorFactory(module);
  }

  /**
   * Calls the module on every use; no interactor is cached here.
   */
  public static GetStoriesCarousel provideStoriesInteractor(MainActivityModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideGetStoriesCarousel());
  }

  @Override
  public GetStoriesCarousel get() {
    return provideStoriesInteractor(module);
  }
}
