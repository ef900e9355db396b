/*
 * Delegates to the look-book module's provideRepository so a component can obtain a
 * CatalogueRepository through this Factory. The static method accepts any module instance, while
 * get always uses the stored one.
 */
package com.obvador.app.client.di.modules.lookbook;

import com.obvador.app.platform.domain.repository.CatalogueRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a CatalogueRepository, not a lookbook-specific type, from HotTopicLookBookModule.
 */
public final class LookbookDataRepositoryFactory implements Factory<CatalogueRepository> {
    private final HotTopicLookBookModule module;

    public LookbookDataRepositoryFactory(HotTopicLookBookModule module) {
        this.module = module;
    }

    public static LookbookDataRepositoryFactory create(HotTopicLookBookModule module) {
        return new LookbookDataRepositoryFactory(module);
    }

    public static CatalogueRepository provideLookbookDataRepository(HotTopicLookBookModule module) {
        // If provideRepository returns null, a NullPointerException is thrown here.
        return Preconditions.checkNotNullFromProvides(module.provideRepository());
    }

    @Override
    public CatalogueRepository get() {
        return provideLookbookDataRepository(module);
    }
}
