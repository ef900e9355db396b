/*
 * Supplies a Boolean flag computed by SplashModule.provideUseNewMoreTabAndAccount from the
 * SplashActivity resolved at get time.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.splash.view.SplashActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashFlagFactory implements Factory<Boolean> {
    private final SplashModule module;
    private final Provider<SplashActivity> provider;

    public SplashFlagFactory(SplashModule splashModule, Provider<SplashActivity> provider) {
        this.module = splashModule;
        this.provider = provider;
    }

    public static SplashFlagFactory create(SplashModule splashModule, Provider<SplashActivity> provider) {
        return new SplashFlagFactory(splashModule, provider);
    }

    /**
     * Returns a primitive boolean, so unlike the object-returning factories no null check is
     * needed or made.
     */
    public static boolean provideSplashFlag(SplashModule splashModule, SplashActivity splashActivity) {
        return splashModule.provideUseNewMoreTabAndAccount(splashActivity);
    }

    @Override
    public Boolean get() {
        // Boxes the primitive to meet the Factory of Boolean contract. Boolean.valueOf returns the
        // shared TRUE or FALSE instance. The flag itself is recomputed from the activity on every
        // get.
        return Boolean.valueOf(provideSplashFlag(this.module, this.provider.get()));
    }
}
