/*
 * Dagger factory that supplies a Boolean flag for the splash screen.
 * SplashActivityModule.provideUseNewMoreTabAndAccountFlag computes it from the
 * HotTopicSplashActivity that the provider returns, and the value is recomputed on each get().
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.client.view.splash.HotTopicSplashActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashActivityRequirementFactory implements Factory<Boolean> {
    private final SplashActivityModule module;
    private final Provider<HotTopicSplashActivity> activityProvider;

    public SplashActivityRequirementFactory(SplashActivityModule module, Provider<HotTopicSplashActivity> provider) {
        this.module = module;
        this.activityProvider = provider;
    }

    public static SplashActivityRequirementFactory create(SplashActivityModule module, Provider<HotTopicSplashActivity> provider) {
        return new SplashActivityRequirementFactory(module, provider);
    }

    public static boolean proxyProvideSplashActivityRequirement(SplashActivityModule hotTopicSplashModule, HotTopicSplashActivity hotTopicSplashActivity) {
        // No null check wraps this call, unlike the other factories in this package. The module
        // returns a primitive boolean, which cannot be null, and get() autoboxes it to Boolean.
        return hotTopicSplashModule.provideUseNewMoreTabAndAccountFlag(hotTopicSplashActivity);
    }

    @Override
    public Boolean get() {
        return proxyProvideSplashActivityRequirement(this.module, this.activityProvider.get());
    }
}
