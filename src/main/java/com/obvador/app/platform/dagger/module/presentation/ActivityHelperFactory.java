/*
 * Bridges Dagger's Factory interface to the module's provideDisplayUtil method. The stored
 * provider yields the AppCompatActivity at each get(), and the static provideActivityHelper passes
 * that activity to the module and null-checks the VisibilityListener it returns.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.util.VisibilityListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a VisibilityListener built by ActivityPresentationModule from the activity dependency.
 */
public final class ActivityHelperFactory implements Factory<VisibilityListener> {

    private final ActivityPresentationModule module;
    private final Provider<androidx.appcompat.app.AppCompatActivity> provider;

    public ActivityHelperFactory(ActivityPresentationModule presentationModule,
                                 Provider<androidx.appcompat.app.AppCompatActivity> provider) {
        this.module = presentationModule;
        this.provider = provider;
    }

    @Override
    public VisibilityListener get() {
        // The activity is resolved per call, not captured at construction, so the factory itself
        // holds no activity reference between calls.
        return provideActivityHelper(module, provider.get());
    }

    public static ActivityHelperFactory create(ActivityPresentationModule presentationModule,
                                               Provider<androidx.appcompat.app.AppCompatActivity> provider) {
        return new ActivityHelperFactory(presentationModule, provider);
    }

    public static VisibilityListener provideActivityHelper(ActivityPresentationModule instance,
                                                           androidx.appcompat.app.AppCompatActivity activity) {
        // The module method invoked is provideDisplayUtil; a null result throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideDisplayUtil(activity));
    }
}
