/*
 * Dagger factory that builds the bottom navigation item factory by calling
 * provideBottomNavigationFactory on the stored module. get() and the static proxy share one path,
 * so the module method runs on every get(). checkNotNullFromProvides turns a null return into an
 * exception rather than passing it on.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.main.factory.BottomNavigationItemFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BottomNavigationActivityModule_ProvideBottomNavigationFactoryFactory implements Factory<BottomNavigationItemFactory> {
    private final BottomNavigationActivityModule module;

    public BottomNavigationActivityModule_ProvideBottomNavigationFactoryFactory(BottomNavigationActivityModule module) {

        this.module = module;
    }

    public static BottomNavigationActivityModule_ProvideBottomNavigationFactoryFactory create(BottomNavigationActivityModule module) {
        return new BottomNavigationActivityModule_ProvideBottomNavigationFactoryFactory(module);
    }

    public static BottomNavigationItemFactory proxyProvideMainFactory(BottomNavigationActivityModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideBottomNavigationFactory());
    }

    @Override
    public BottomNavigationItemFactory get() {
        return proxyProvideMainFactory(module);
    }
}
