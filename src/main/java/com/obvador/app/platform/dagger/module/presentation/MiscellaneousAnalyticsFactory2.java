package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.analytics.v1.miscellaneous.MiscAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory supplying the miscellaneous analytics tracker from the country switcher module.
 */
public final class MiscellaneousAnalyticsFactory2 implements Factory<MiscAnalyticsTracker> {
    private final CountrySwitcherChangeCountryModule module;

    public MiscellaneousAnalyticsFactory2(CountrySwitcherChangeCountryModule module) {
        this.module = module;
    }

    public static MiscellaneousAnalyticsFactory2 create(CountrySwitcherChangeCountryModule module) {
        return new MiscellaneousAnalyticsFactory2(module);
    }

    /**
     * Takes no dependencies other than the module.
     */
    public static MiscAnalyticsTracker provideMiscellaneousAnalytics(CountrySwitcherChangeCountryModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideAnalytics());
    }

    @Override
    public MiscAnalyticsTracker get() {
        return provideMiscellaneousAnalytics(this.module);
    }
}
