/*
 * Supplies the MiscAnalyticsTracker binding by returning
 * CountrySwitcherChangeCountryModule.getMiscAnalyticsTracker. The module is its only input, so
 * each get() repeats that call.
 */
package com.obvador.app.client.di.modules.countryswitcher;

import com.obvador.app.platform.domain.analytics.v1.miscellaneous.MiscAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MiscAnalyticsProvider implements Factory<MiscAnalyticsTracker> {
    private final CountrySwitcherChangeCountryModule module;

    public MiscAnalyticsProvider(CountrySwitcherChangeCountryModule module) {
        this.module = module;
    }

    public static MiscAnalyticsProvider create(CountrySwitcherChangeCountryModule module) {
        return new MiscAnalyticsProvider(module);
    }

    public static MiscAnalyticsTracker provideMiscAnalytics(CountrySwitcherChangeCountryModule module) {
        // A null tracker makes checkNotNullFromProvides throw a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.getMiscAnalyticsTracker());
    }

    @Override
    public MiscAnalyticsTracker get() {
        return provideMiscAnalytics(module);
    }
}
