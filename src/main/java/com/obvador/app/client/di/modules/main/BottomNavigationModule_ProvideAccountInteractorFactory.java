/*
 * Dagger factory for a DeepLinkCounter: create() binds one module, and every get() call passes
 * that module to the static proxy, which runs the provider method with no caching. The static
 * proxy can also be called with any module instance, without building a factory.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.platform.component.account.domain.interactor.DeepLinkCounter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides DeepLinkCounter through BottomNavigationModule.provideAccountInteractor. The names differ, but the
 * binding is the bound type.
 */
public final class BottomNavigationModule_ProvideAccountInteractorFactory implements Factory<DeepLinkCounter> {
    private final BottomNavigationModule module;

    public BottomNavigationModule_ProvideAccountInteractorFactory(BottomNavigationModule module) {
        this.module = module;
    }

    public static BottomNavigationModule_ProvideAccountInteractorFactory create(BottomNavigationModule module) {
        return new BottomNavigationModule_ProvideAccountInteractorFactory(module);
    }

    public static DeepLinkCounter proxyProvideAccountInteractor(BottomNavigationModule instance) {
        // A null from the provider method raises an exception here, so injection targets never
        // receive null.
        return Preconditions.checkNotNullFromProvides(instance.provideAccountInteractor());
    }

    @Override
    public DeepLinkCounter get() {
        return proxyProvideAccountInteractor(module);
    }
}
