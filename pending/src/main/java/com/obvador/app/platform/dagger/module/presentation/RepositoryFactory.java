/*
 * Static-only helper that gets a FeatureConfigRepository from
 * StoriesModule.provideProductRepository and rejects a null result with NullPointerException.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.repository.FeatureConfigRepository;

import dagger.internal.Preconditions;

/**
 * Dagger factory for {@link FeatureConfigRepository}.
 */
public final class RepositoryFactory {
    public static FeatureConfigRepository provideRepository(StoriesModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideProductRepository());
    }
}
