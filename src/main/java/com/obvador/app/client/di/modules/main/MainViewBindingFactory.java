/*
 * Dagger factory that exposes a BottomNavigationController as a BottomNavigationRouter. get()
 * fetches the controller from its provider, passes it to BottomNavigationModule.bindManager$app
 * and returns the result. A null from the module throws a NullPointerException. The factory holds
 * only the module and the provider, so each call repeats the lookup.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.presentation.main.view.BottomNavigationController;
import com.obvador.app.platform.presentation.main.view.BottomNavigationRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainViewBindingFactory implements Factory<BottomNavigationRouter> {
    private final BottomNavigationModule module;
    /**
     * A controller is requested from this provider on every get(); any reuse of one controller
     * comes only from the provider's own scoping.
     */
    private final Provider<BottomNavigationController> viewProvider;

    public MainViewBindingFactory(BottomNavigationModule module, Provider<BottomNavigationController> provider) {
        this.module = module;
        this.viewProvider = provider;
    }

    public static MainViewBindingFactory create(BottomNavigationModule module, Provider<BottomNavigationController> provider) {
        return new MainViewBindingFactory(module, provider);
    }

    public static BottomNavigationRouter proxyProvideMainView(BottomNavigationModule bottomNavigationModule, BottomNavigationController bottomNavigationController) {
        return Preconditions.checkNotNullFromProvides(bottomNavigationModule.bindManager$app(bottomNavigationController));
    }

    @Override
    public BottomNavigationRouter get() {
        return proxyProvideMainView(this.module, this.viewProvider.get());
    }
}
