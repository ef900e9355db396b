/*
 * Binds LookbookInteractor to an implementation. get pulls a LookbookInteractorImpl from the
 * provider, and the static provideLookbookInteractor passes it to the module's bindLookBookUseCase
 * and rejects null. Both dependencies are fixed at construction, and only the provider is
 * consulted again on each get.
 */
package com.obvador.app.client.di.modules.lookbook;

import com.obvador.app.platform.domain.interactor.lookbook.LookbookInteractor;
import com.obvador.app.platform.domain.interactor.lookbook.LookbookInteractorImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory that yields the LookbookInteractor bound by HotTopicLookBookModule, built from a
 * LookbookInteractorImpl taken from the given provider.
 */
public final class LookbookInteractorFactory implements Factory<LookbookInteractor> {
    private final HotTopicLookBookModule module;

    /**
     * Resolved lazily inside get, so building this factory does not request the implementation.
     */
    private final Provider<LookbookInteractorImpl> lookBookInteractorProvider;

    public LookbookInteractorFactory(HotTopicLookBookModule module,
                                     Provider<LookbookInteractorImpl> lookBookInteractorProvider) {
        this.module = module;
        this.lookBookInteractorProvider = lookBookInteractorProvider;
    }

    public static LookbookInteractorFactory create(HotTopicLookBookModule module,
                                                   Provider<LookbookInteractorImpl> lookBookInteractorProvider) {
        return new LookbookInteractorFactory(module, lookBookInteractorProvider);
    }

    public static LookbookInteractor provideLookbookInteractor(HotTopicLookBookModule module,
                                                               LookbookInteractorImpl lookBookInteractor) {
        // The module's bindLookBookUseCase decides what is returned for the implementation, and a
        // null return becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.bindLookBookUseCase(lookBookInteractor));
    }

    @Override
    public LookbookInteractor get() {
        return provideLookbookInteractor(module, lookBookInteractorProvider.get());
    }
}
