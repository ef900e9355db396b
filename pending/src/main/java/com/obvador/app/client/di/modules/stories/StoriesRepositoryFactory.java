/*
 * Supplies a FeatureConfigRepository to the dependency graph from
 * StoriesDependencies.getStoriesRepository. Each get call goes back to the module, and a null
 * result raises Dagger's provides-method null error.
 */
package com.obvador.app.client.di.modules.stories;

import com.obvador.app.platform.domain.repository.FeatureConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoriesRepositoryFactory implements Factory<FeatureConfigRepository> {
    private final StoriesDependencies module;

    public StoriesRepositoryFactory(StoriesDependencies module) {
        this.module = module;
    }

    public static FeatureConfigRepository provideRepository(StoriesDependencies module) {
        return Preconditions.checkNotNullFromProvides(module.getStoriesRepository());
    }

    @Override
    public FeatureConfigRepository get() {
        return provideRepository(this.module);
    }
}
