/*
 * Turns the module's provideDeviceUtil method into a Dagger Factory of ChoiceDialogHost. get()
 * resolves the AppCompatActivity through the provider and passes it with the stored module to
 * provideActivityUtil, which is public and static, so it can be invoked without constructing the
 * factory.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.util.ChoiceDialogHost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a ChoiceDialogHost built by ActivityPresentationModule from the activity dependency.
 */
public final class ActivityUtilFactory implements Factory<ChoiceDialogHost> {

    private final ActivityPresentationModule presentationModule;
    private final Provider<androidx.appcompat.app.AppCompatActivity> provider;

    public ActivityUtilFactory(ActivityPresentationModule presentationModule,
                               Provider<androidx.appcompat.app.AppCompatActivity> provider) {
        this.presentationModule = presentationModule;
        this.provider = provider;
    }

    @Override
    public ChoiceDialogHost get() {
        // Nothing is cached: each call obtains the activity again and reruns provideDeviceUtil.
        return provideActivityUtil(presentationModule, provider.get());
    }

    public static ActivityUtilFactory create(ActivityPresentationModule presentationModule,
                                             Provider<androidx.appcompat.app.AppCompatActivity> provider) {
        return new ActivityUtilFactory(presentationModule, provider);
    }

    public static ChoiceDialogHost provideActivityUtil(ActivityPresentationModule instance,
                                                       androidx.appcompat.app.AppCompatActivity activity) {
        // provideDeviceUtil is the module method used here; a null return raises
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideDeviceUtil(activity));
    }
}
