/*
 * Supplies LookbookRepository from LookbookModule.provideLookbookRepository, which takes no
 * arguments, so no provider is held. provideOrderRepository rejects a null repository with a
 * NullPointerException, and get calls it again each time.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.repository.LookbookRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderRepositoryFactory implements Factory<LookbookRepository> {
    private final LookbookModule module;

    public OrderRepositoryFactory(LookbookModule module) {
        this.module = module;
    }

    public static OrderRepositoryFactory create(LookbookModule module) {
        return new OrderRepositoryFactory(module);
    }

    public static LookbookRepository provideOrderRepository(LookbookModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideLookbookRepository());
    }

    @Override
    public LookbookRepository get() {
        return provideOrderRepository(module);
    }
}
