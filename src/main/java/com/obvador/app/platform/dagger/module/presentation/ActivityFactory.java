/*
 * Binds Activity for injection sites that need the base Android type, with the AppCompatActivity
 * read from the provider at each get. It shares the module plus activity provider shape with
 * AddToBagFactoryFactory and UtilFactory.
 */
package com.obvador.app.platform.dagger.module.presentation;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory exposing the AppCompatActivity as a plain Activity via
 * ActivityPresentationModule.provideActivity.
 */
public final class ActivityFactory implements Factory<Activity> {
    private final ActivityPresentationModule module;

    private final Provider<AppCompatActivity> provider;

    public ActivityFactory(ActivityPresentationModule module, Provider<AppCompatActivity> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ActivityFactory create(ActivityPresentationModule module,
        Provider<AppCompatActivity> provider) {
        return new ActivityFactory(module, provider);
    }

    public static Activity provideActivity(ActivityPresentationModule module, AppCompatActivity activity) {
        // checkNotNullFromProvides turns a null return from provideActivity into a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideActivity(activity));
    }

    @Override
    public Activity get() {
        // The activity provider is consulted per call, and the module method receives whatever
        // instance it returns.
        return provideActivity(module, provider.get());
    }
}
