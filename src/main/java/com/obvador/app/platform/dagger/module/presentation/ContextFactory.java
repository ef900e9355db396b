/*
 * get() resolves an AppCompatActivity from activityProvider and passes it to
 * ActivityPresentationModule.provideContext, returning the result only if it is non-null. The
 * activity is looked up on each call, and nothing is cached.
 */
package com.obvador.app.platform.dagger.module.presentation;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an Android Context derived from the activity that activityProvider gives, through
 * ActivityPresentationModule.
 */
public final class ContextFactory implements Factory<Context> {
    private final ActivityPresentationModule module;

    /**
     * Queried on every get(), before the module is called.
     */
    private final Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

    public ContextFactory(ActivityPresentationModule module, Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public Context get() {
        return provideContext(module, activityProvider.get());
    }

    public static ContextFactory create(ActivityPresentationModule module, Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
        return new ContextFactory(module, activityProvider);
    }

    /**
     * Static so a caller with a resolved activity can use it directly; checkNotNullFromProvides
     * throws NullPointerException if provideContext returns null.
     */
    public static Context provideContext(ActivityPresentationModule instance, androidx.appcompat.app.AppCompatActivity activity) {
        return Preconditions.checkNotNullFromProvides(instance.provideContext(activity));
    }
}
