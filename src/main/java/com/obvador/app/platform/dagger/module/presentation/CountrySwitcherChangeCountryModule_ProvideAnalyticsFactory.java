/*
 * Dagger factory that supplies the MiscAnalyticsTracker from
 * CountrySwitcherChangeCountryModule.provideAnalytics; each get() forwards to the static method,
 * so both paths share one null check.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.analytics.v1.miscellaneous.MiscAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory supplying the miscellaneous analytics tracker from the country switcher module.
 */
public final class CountrySwitcherChangeCountryModule_ProvideAnalyticsFactory implements Factory<MiscAnalyticsTracker> {
    private final CountrySwitcherChangeCountryModule module;

    public CountrySwitcherChangeCountryModule_ProvideAnalyticsFactory(CountrySwitcherChangeCountryModule module) {
        this.module = module;
    }

    public static CountrySwitcherChangeCountryModule_ProvideAnalyticsFactory create(CountrySwitcherChangeCountryModule module) {
        return new CountrySwitcherChangeCountryModule_ProvideAnalyticsFactory(module);
    }

    /**
     * Takes no dependencies other than the module.
     */
    public static MiscAnalyticsTracker provideMiscellaneousAnalytics(CountrySwitcherChangeCountryModule module) {
        // A null tracker from the module throws a NullPointerException here, so dependants never
        // receive null.
        return Preconditions.checkNotNullFromProvides(module.provideAnalytics());
    }

    @Override
    public MiscAnalyticsTracker get() {
        // Nothing is cached: each get() asks the module again, so whether the tracker is shared
        // depends on the module.
        return provideMiscellaneousAnalytics(this.module);
    }
}
