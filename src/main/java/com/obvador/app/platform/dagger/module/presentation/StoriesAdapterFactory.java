/*
 * Supplies a ViewHolderFactory for UiStoryCarouselItem values used by the stories carousel. get
 * takes a StoryItemViewHolderFactory from its provider and passes it to
 * MainModule.provideStoriesViewHolderFactory. Each get resolves the provider again, and this class
 * caches nothing.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory;
import com.obvador.app.platform.presentation.main.stories.factory.StoryItemViewHolderFactory;
import com.obvador.app.platform.presentation.main.stories.model.UiStoryCarouselItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoriesAdapterFactory implements Factory<ViewHolderFactory<UiStoryCarouselItem>> {
  private final MainModule module;

  /**
   * Source of the concrete story view-holder factory, queried on every get.
   */
  private final Provider<StoryItemViewHolderFactory> factoryProvider;

  public StoriesAdapterFactory(MainModule module,
      Provider<StoryItemViewHolderFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  public static StoriesAdapterFactory create(MainModule module,
      Provider<StoryItemViewHolderFactory> factoryProvider) {
    return new StoriesAdapterFactory(module, factoryProvider);
  }

  public static ViewHolderFactory<UiStoryCarouselItem> proxyProvideStoriesAdapter(
      MainModule instance, StoryItemViewHolderFactory factory) {
    // provideStoriesViewHolderFactory receives the concrete story factory and returns it under the
    // generic ViewHolderFactory type; a null return raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStoriesViewHolderFactory(factory));
  }

  @Override
  public ViewHolderFactory<UiStoryCarouselItem> get() {
    // The provider is queried before the module call, since Java evaluates arguments ahead of the
    // invocation.
    return proxyProvideStoriesAdapter(module, factoryProvider.get());
  }
}
