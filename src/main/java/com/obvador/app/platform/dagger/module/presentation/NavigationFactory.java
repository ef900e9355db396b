/*
 * Adapts the module's provideNavigation method to Dagger's Factory interface. get() resolves the
 * AppCompatActivity through the provider, then the static provideNavigation passes it to the
 * stored module and null-checks the Navigator returned.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a Navigator built by ActivityPresentationModule from the activity-level dependency.
 */
public final class NavigationFactory implements Factory<Navigator> {

    private final ActivityPresentationModule module;
    private final Provider<androidx.appcompat.app.AppCompatActivity> provider;

    public NavigationFactory(ActivityPresentationModule presentationModule,
                             Provider<androidx.appcompat.app.AppCompatActivity> provider) {
        this.module = presentationModule;
        this.provider = provider;
    }

    @Override
    public Navigator get() {
        // The activity is looked up on every call and the module method reruns each time, so this
        // factory caches neither the activity nor the Navigator.
        return provideNavigation(module, provider.get());
    }

    public static NavigationFactory create(ActivityPresentationModule presentationModule,
                                           Provider<androidx.appcompat.app.AppCompatActivity> provider) {
        return new NavigationFactory(presentationModule, provider);
    }

    public static Navigator provideNavigation(ActivityPresentationModule instance,
                                              androidx.appcompat.app.AppCompatActivity activity) {
        // A null Navigator from the module raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideNavigation(activity));
    }
}
