/*
 * Dagger Factory that builds a FeatureConfigInteractor from a Provider of FeatureConfigRepository.
 * create wraps the provider, and get resolves it and delegates to newInstance, which also serves
 * callers that already hold a repository.
 */
package com.obvador.app.platform.domain.interactor.featureconfig;

import com.obvador.app.platform.domain.repository.FeatureConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * FeatureConfigInteractorFactory.
 */
public final class FeatureConfigInteractorFactory implements Factory<FeatureConfigInteractor> {

    private final Provider<FeatureConfigRepository> featureConfigRepository;

    public FeatureConfigInteractorFactory(final Provider<FeatureConfigRepository> featureConfigRepository) {
        this.featureConfigRepository = featureConfigRepository;
    }

    public static FeatureConfigInteractorFactory create(final Provider<FeatureConfigRepository> featureConfigRepository) {
        return new FeatureConfigInteractorFactory(featureConfigRepository);
    }

    public static FeatureConfigInteractor newInstance(final FeatureConfigRepository featureConfigRepository) {
        return new FeatureConfigInteractor(featureConfigRepository);
    }

    @Override
    public FeatureConfigInteractor get() {
        // The provider is queried on every get, and a new interactor is built each time; any
        // scoping belongs to the provider.
        return newInstance(featureConfigRepository.get());
    }
}
