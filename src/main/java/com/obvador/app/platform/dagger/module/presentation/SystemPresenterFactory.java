/*
 * get() resolves an AppCompatActivity from activityProvider and passes it to
 * ActivityPresentationModule.providePresenter, returning the AlertDialogView only if it is
 * non-null. Both the activity lookup and the module call happen anew on each get(), with no
 * caching.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.system.AlertDialogView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an AlertDialogView tied to the activity from activityProvider, through
 * ActivityPresentationModule.
 */
public final class SystemPresenterFactory implements Factory<AlertDialogView> {
    private final ActivityPresentationModule module;

    /**
     * Asked on every get(), before providePresenter runs.
     */
    private final Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

    public SystemPresenterFactory(ActivityPresentationModule module, Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public AlertDialogView get() {
        return provideSystem(module, activityProvider.get());
    }

    public static SystemPresenterFactory create(ActivityPresentationModule module, Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
        return new SystemPresenterFactory(module, activityProvider);
    }

    /**
     * Static so callers holding an activity can skip the factory; a null from providePresenter
     * raises NullPointerException.
     */
    public static AlertDialogView provideSystem(ActivityPresentationModule instance, androidx.appcompat.app.AppCompatActivity activity) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(activity));
    }
}
