/*
 * Builds a BottomNavigationController from a FragmentManager and a MainFragmentFactory, both taken
 * from providers when get() runs. create() wraps the two providers, and newInstance() performs the
 * constructor call so callers holding the objects can skip the providers.
 */
package com.obvador.app.platform.presentation.main.view;

import androidx.fragment.app.FragmentManager;

import com.obvador.app.platform.presentation.main.factory.MainFragmentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentFactory implements Factory<BottomNavigationController> {
    private final Provider<FragmentManager> fragmentManagerProvider;
    private final Provider<MainFragmentFactory> factoryProvider;

    public FragmentFactory(Provider<FragmentManager> provider, Provider<MainFragmentFactory> provider2) {
        this.fragmentManagerProvider = provider;
        this.factoryProvider = provider2;
    }

    @Override // javax.inject.Provider
    public BottomNavigationController get() {
        // The fragment manager is resolved first, then the fragment factory; each get() returns a
        // new controller.
        return newInstance(this.fragmentManagerProvider.get(), this.factoryProvider.get());
    }

    public static FragmentFactory create(Provider<FragmentManager> provider, Provider<MainFragmentFactory> provider2) {
        return new FragmentFactory(provider, provider2);
    }

    public static BottomNavigationController newInstance(FragmentManager fragmentManager, MainFragmentFactory mainFragmentFactory) {
        return new BottomNavigationController(fragmentManager, mainFragmentFactory);
    }
}
