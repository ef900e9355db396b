package com.obvador.app.platform.dagger.module.presentation;

import androidx.appcompat.app.AppCompatActivity;

import com.obvador.app.platform.util.SystemHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for SystemHelper, built from the current AppCompatActivity by
 * PresentationModule2.
 */
public final class UtilFactory implements Factory<SystemHelper> {
    private final PresentationModule2 module;

    private final Provider<AppCompatActivity> provider;

    public UtilFactory(PresentationModule2 module, Provider<AppCompatActivity> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static UtilFactory create(PresentationModule2 module,
        Provider<AppCompatActivity> provider) {
        return new UtilFactory(module, provider);
    }

    /**
     * Forwards the activity to module.provideUtil and passes the result through Preconditions.e.
     */
    public static SystemHelper provideUtil(PresentationModule2 module, AppCompatActivity activity) {
        return Preconditions.checkNotNullFromProvides(module.provideUtil(activity));
    }

    /**
     * The activity is resolved on every call.
     */
    @Override
    public SystemHelper get() {
        return provideUtil(module, provider.get());
    }
}
