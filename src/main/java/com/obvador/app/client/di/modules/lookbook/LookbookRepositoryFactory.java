/*
 * Makes the look-book module's provideLookBookRepository available as a Factory of
 * LookbookRepository. The instance form stores the module, while the static form takes it as an
 * argument.
 */
package com.obvador.app.client.di.modules.lookbook;

import com.obvador.app.platform.domain.repository.LookbookRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LookbookRepositoryFactory implements Factory<LookbookRepository> {
    private final HotTopicLookBookModule module;

    public LookbookRepositoryFactory(HotTopicLookBookModule module) {
        this.module = module;
    }

    public static LookbookRepositoryFactory create(HotTopicLookBookModule module) {
        return new LookbookRepositoryFactory(module);
    }

    public static LookbookRepository provideLookbookRepository(HotTopicLookBookModule module) {
        // Throws a NullPointerException when the module supplies null, so no null repository is
        // returned.
        return Preconditions.checkNotNullFromProvides(module.provideLookBookRepository());
    }

    @Override
    public LookbookRepository get() {
        return provideLookbookRepository(module);
    }
}
