/*
 * Supplies the GetStoriesCarousel interactor to Dagger from MainModule's provideStoriesInteractor,
 * with no injected inputs.
 */
package com.obvador.app.platform.dagger.module.presentation;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.obvador.platform.component.stories.domain.interactor.GetStoriesCarousel;
import dagger.internal.Factory;

public final class StoriesInteractorFactory implements Factory<GetStoriesCarousel> {
  private final MainModule module;

  public StoriesInteractorFactory(MainModule module) {

    this.module = module;

  }

  @Override
  public GetStoriesCarousel get() {
    // Each call reaches the module again, so the module decides whether an instance is shared.
    return proxyProvideStoriesInteractor(module);
  }

  public static StoriesInteractorFactory create(MainModule module) {
    return new StoriesInteractorFactory(module);
  }

  public static GetStoriesCarousel proxyProvideStoriesInteractor(MainModule instance) {
    // Turns a null interactor from the module into a NullPointerException.
    return checkNotNullFromProvides(instance.provideStoriesInteractor());
  }
}
