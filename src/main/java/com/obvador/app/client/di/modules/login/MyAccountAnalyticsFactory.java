/*
 * Adapts the module's provideMyAccountAnalyticsTracker method to a Factory of MyAccountAnalytics.
 * create builds an instance, and get delegates to the static provide method, which callers can
 * also use without a factory.
 */
package com.obvador.app.client.di.modules.login;

import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyAccountAnalyticsFactory implements Factory<MyAccountAnalytics> {
    private final LoginValidationModule module;

    public MyAccountAnalyticsFactory(LoginValidationModule module) {
        this.module = module;
    }

    public static MyAccountAnalyticsFactory create(LoginValidationModule module) {
        return new MyAccountAnalyticsFactory(module);
    }

    public static MyAccountAnalytics provideMyAccountAnalytics(LoginValidationModule module) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // a null never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(module.provideMyAccountAnalyticsTracker());
    }

    @Override
    public MyAccountAnalytics get() {
        return provideMyAccountAnalytics(module);
    }
}
