package com.obvador.app.client.di.modules.lookbook;

import com.obvador.app.platform.domain.interactor.lookbook.LookbookInteractor;
import com.obvador.app.platform.domain.interactor.lookbook.LookBookInteractorImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory that yields the LookbookInteractor bound by LookbookModule, built from a
 * LookBookInteractorImpl taken from the given provider.
 */
public final class LookbookInteractorFactory implements Factory<LookbookInteractor> {
    private final LookbookModule module;

    private final Provider<LookBookInteractorImpl> lookBookInteractorProvider;

    public LookbookInteractorFactory(LookbookModule module,
                                     Provider<LookBookInteractorImpl> lookBookInteractorProvider) {
        this.module = module;
        this.lookBookInteractorProvider = lookBookInteractorProvider;
    }

    public static LookbookInteractorFactory create(LookbookModule module,
                                                   Provider<LookBookInteractorImpl> lookBookInteractorProvider) {
        return new LookbookInteractorFactory(module, lookBookInteractorProvider);
    }

    /**
     * Static form lets a caller that already has the implementation skip the provider; the module
     * decides what is returned.
     */
    public static LookbookInteractor provideLookbookInteractor(LookbookModule module,
                                                               LookBookInteractorImpl lookBookInteractor) {
        return Preconditions.checkNotNullFromProvides(module.provideLookbookInteractor(lookBookInteractor));
    }

    /**
     * The implementation is fetched from its provider each call, so scope comes from that
     * provider.
     */
    @Override
    public LookbookInteractor get() {
        return provideLookbookInteractor(module, lookBookInteractorProvider.get());
    }
}
