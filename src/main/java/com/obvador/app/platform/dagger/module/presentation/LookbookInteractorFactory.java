/*
 * Exposes LookbookInteractor by passing the LookbookInteractorImpl from its provider into
 * LookbookModule.bindLookbookUseCase. LookbookModule also supplies the tracker and repository
 * through LookbookAnalyticsFactory and OrderRepositoryFactory.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.interactor.lookbook.LookbookInteractor;
import com.obvador.app.platform.domain.interactor.lookbook.LookbookInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LookbookInteractorFactory implements Factory<LookbookInteractor> {
    private final LookbookModule module;

    private final Provider<LookbookInteractorImpl> provider;

    public LookbookInteractorFactory(LookbookModule module,
        Provider<LookbookInteractorImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static LookbookInteractorFactory create(LookbookModule module,
        Provider<LookbookInteractorImpl> provider) {
        return new LookbookInteractorFactory(module, provider);
    }

    public static LookbookInteractor provideLookbookInteractor(LookbookModule module,
        LookbookInteractorImpl interactor) {
        // The module result is null-checked, and a null interactor throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.bindLookbookUseCase(interactor));
    }

    @Override
    public LookbookInteractor get() {
        // A fresh provider lookup comes before each module call.
        return provideLookbookInteractor(module, provider.get());
    }
}
