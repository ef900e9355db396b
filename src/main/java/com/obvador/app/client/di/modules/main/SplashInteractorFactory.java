/*
 * Dagger factory that builds the SplashDestinationUseCase. It passes four resolved dependencies, a
 * CountrySelectionUseCase, a FeatureConfigInteractor, an AppEventChecker and a
 * ShouldShowOnboarding, to SplashActivityModule.provideSplashCheckUseCase. On each get() it calls
 * the four providers in that order, then the module, and throws a NullPointerException if the
 * module returns null. No use case is kept between calls.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.domain.interactor.appevent.AppEventChecker;
import com.obvador.app.platform.domain.interactor.featureconfig.FeatureConfigInteractor;
import com.obvador.app.platform.domain.interactor.splash.CountrySelectionUseCase;
import com.obvador.app.platform.domain.interactor.splash.SplashDestinationUseCase;
import com.obvador.platform.component.onboarding.domain.interactor.ShouldShowOnboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashInteractorFactory implements Factory<SplashDestinationUseCase> {
    private final SplashActivityModule module;
    /**
     * Supplies the first argument to the module; the four providers are stored in the same order
     * as the module method's parameters.
     */
    private final Provider<CountrySelectionUseCase> splashRepositoryProvider;
    private final Provider<FeatureConfigInteractor> featureConfigProvider;
    private final Provider<AppEventChecker> appEventProvider;
    private final Provider<ShouldShowOnboarding> onboardingProvider;

    /**
     * The parameters are positional, but each one has a distinct generic type, so a swapped order
     * fails to compile instead of injecting the wrong object.
     */
    public SplashInteractorFactory(SplashActivityModule module, Provider<CountrySelectionUseCase> provider, Provider<FeatureConfigInteractor> provider2, Provider<AppEventChecker> provider3, Provider<ShouldShowOnboarding> provider4) {
        this.module = module;
        this.splashRepositoryProvider = provider;
        this.featureConfigProvider = provider2;
        this.appEventProvider = provider3;
        this.onboardingProvider = provider4;
    }

    public static SplashInteractorFactory create(SplashActivityModule module, Provider<CountrySelectionUseCase> provider, Provider<FeatureConfigInteractor> provider2, Provider<AppEventChecker> provider3, Provider<ShouldShowOnboarding> provider4) {
        return new SplashInteractorFactory(module, provider, provider2, provider3, provider4);
    }

    public static SplashDestinationUseCase proxyProvideSplashInteractor(SplashActivityModule hotTopicSplashModule, CountrySelectionUseCase countrySelectionUseCase, FeatureConfigInteractor featureConfigInteractor, AppEventChecker appEventChecker, ShouldShowOnboarding shouldShowOnboarding) {
        return Preconditions.checkNotNullFromProvides(hotTopicSplashModule.provideSplashCheckUseCase(countrySelectionUseCase, featureConfigInteractor, appEventChecker, shouldShowOnboarding));
    }

    @Override
    public SplashDestinationUseCase get() {
        // Java evaluates arguments left to right, so the dependencies are resolved in declaration
        // order before the module is called. A provider that throws stops the module call and
        // every provider after it.
        return proxyProvideSplashInteractor(this.module, this.splashRepositoryProvider.get(), this.featureConfigProvider.get(), this.appEventProvider.get(), this.onboardingProvider.get());
    }
}
