package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.presentation.main.stories.mapper.StoryCarouselItemListMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for StoryCarouselItemListMapper from MainActivityModule.
 */
public final class StoriesMapperFactory implements Factory<StoryCarouselItemListMapper> {
  private final MainActivityModule module;

  public StoriesMapperFactory(MainActivityModule module) {
    this.module = module;
  }

  public static StoriesMapperFactory create(MainActivityModule module) {
    return new StoriesMapperFactory(module);
  }

  /**
   * Calls the module each time; this factory keeps no mapper between calls.
   */
  public static StoryCarouselItemListMapper provideStoriesMapper(MainActivityModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideStoryCarouselItemListMapper());
  }

  @Override
  public StoryCarouselItemListMapper get() {
    return provideStoriesMapper(module);
  }
}
