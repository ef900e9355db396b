/*
 * Supplies the MyAccountAnalytics binding by returning
 * CountrySwitcherChangeCountryModule.getMyAccountAnalyticsTracker. It takes no other dependency,
 * so get() is the same static call each time.
 */
package com.obvador.app.client.di.modules.countryswitcher;

import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountryMyAccountAnalyticsProvider implements Factory<MyAccountAnalytics> {
    private final CountrySwitcherChangeCountryModule module;

    public CountryMyAccountAnalyticsProvider(CountrySwitcherChangeCountryModule module) {
        this.module = module;
    }

    public static CountryMyAccountAnalyticsProvider create(CountrySwitcherChangeCountryModule module) {
        return new CountryMyAccountAnalyticsProvider(module);
    }

    public static MyAccountAnalytics provideCountryMyAccountAnalytics(CountrySwitcherChangeCountryModule module) {
        // A null tracker from the module causes a NullPointerException instead of an injected
        // null.
        return Preconditions.checkNotNullFromProvides(module.getMyAccountAnalyticsTracker());
    }

    @Override
    public MyAccountAnalytics get() {
        return provideCountryMyAccountAnalytics(module);
    }
}
