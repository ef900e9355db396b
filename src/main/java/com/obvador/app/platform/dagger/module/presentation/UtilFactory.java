/*
 * Follows the same module plus AppCompatActivity provider shape as ActivityFactory and
 * AddToBagFactoryFactory, resolving the activity only when get runs. Static create and provideUtil
 * let component code construct the factory or call the binding directly.
 */
package com.obvador.app.platform.dagger.module.presentation;

import androidx.appcompat.app.AppCompatActivity;

import com.obvador.app.platform.util.SystemHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for SystemHelper, built from the current AppCompatActivity by
 * ActivityPresentationModule.
 */
public final class UtilFactory implements Factory<SystemHelper> {
    private final ActivityPresentationModule module;

    private final Provider<AppCompatActivity> provider;

    public UtilFactory(ActivityPresentationModule module, Provider<AppCompatActivity> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static UtilFactory create(ActivityPresentationModule module,
        Provider<AppCompatActivity> provider) {
        return new UtilFactory(module, provider);
    }

    public static SystemHelper provideUtil(ActivityPresentationModule module, AppCompatActivity activity) {
        // checkNotNullFromProvides throws a NullPointerException when provideUtil returns null.
        return Preconditions.checkNotNullFromProvides(module.provideUtil(activity));
    }

    @Override
    public SystemHelper get() {
        // The module method runs on each call with the activity the provider returns.
        return provideUtil(module, provider.get());
    }
}
