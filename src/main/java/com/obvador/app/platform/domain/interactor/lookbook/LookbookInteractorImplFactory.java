/*
 * Dagger Factory that builds a LookbookInteractorImpl from a Provider of CatalogueRepository, held
 * in the productRepository field. get resolves the provider and passes the repository to
 * newInstance, which can also be called directly.
 */
package com.obvador.app.platform.domain.interactor.lookbook;

import com.obvador.app.platform.domain.repository.CatalogueRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * LookbookInteractorImplFactory.
 */
public final class LookbookInteractorImplFactory implements Factory<LookbookInteractorImpl> {

    private final Provider<CatalogueRepository> productRepository;

    public LookbookInteractorImplFactory(final Provider<CatalogueRepository> productRepository) {
        this.productRepository = productRepository;
    }

    public static LookbookInteractorImplFactory create(final Provider<CatalogueRepository> productRepository) {
        return new LookbookInteractorImplFactory(productRepository);
    }

    public static LookbookInteractorImpl newInstance(final CatalogueRepository productRepository) {
        return new LookbookInteractorImpl(productRepository);
    }

    @Override
    public LookbookInteractorImpl get() {
        // Each get builds a new interactor from whatever the provider returns at that moment.
        return newInstance(productRepository.get());
    }
}
