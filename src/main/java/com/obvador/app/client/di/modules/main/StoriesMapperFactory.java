/*
 * Supplies a StoryCarouselItemListMapper as a Factory by delegating to the main-screen module's
 * provideStoriesMapper. This class keeps only the module and does no caching.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.presentation.main.stories.mapper.StoryCarouselItemListMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for StoryCarouselItemListMapper from MainScreenModule.
 */
public final class StoriesMapperFactory implements Factory<StoryCarouselItemListMapper> {
  private final MainScreenModule module;

  public StoriesMapperFactory(MainScreenModule module) {
    this.module = module;
  }

  public static StoriesMapperFactory create(MainScreenModule module) {
    return new StoriesMapperFactory(module);
  }

  public static StoryCarouselItemListMapper provideStoriesMapper(MainScreenModule module) {
    // A null mapper from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideStoriesMapper());
  }

  @Override
  public StoryCarouselItemListMapper get() {
    return provideStoriesMapper(module);
  }
}
