/*
 * Supplies a StoryCarouselItemListMapper from MainModule.provideStoriesMapper, with no other
 * dependencies; each get() call invokes the module again.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.main.stories.mapper.StoryCarouselItemListMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoriesMapperFactory implements Factory<StoryCarouselItemListMapper> {
    private final MainModule module;

    public StoriesMapperFactory(MainModule mainModule) {
        this.module = mainModule;
    }

    public static StoriesMapperFactory create(MainModule mainModule) {
        return new StoriesMapperFactory(mainModule);
    }

    /**
     * A null mapper from the module causes a NullPointerException via checkNotNullFromProvides.
     */
    public static StoryCarouselItemListMapper proxyProvideStoriesMapper(MainModule mainModule) {
        return Preconditions.checkNotNullFromProvides(mainModule.provideStoriesMapper());
    }

    @Override
    public StoryCarouselItemListMapper get() {
        return proxyProvideStoriesMapper(this.module);
    }

}
