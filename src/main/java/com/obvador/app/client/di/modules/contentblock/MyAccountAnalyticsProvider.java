/*
 * Returns the MyAccountAnalytics from ContentBlockProvider.getMyAccountAnalytics through a static
 * call, throwing a NullPointerException if it is null.
 */
package com.obvador.app.client.di.modules.contentblock;

import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics;

import dagger.internal.Preconditions;

public final class MyAccountAnalyticsProvider {
    public static MyAccountAnalytics provideMyAccountAnalytics(ContentBlockProvider module) {
        return Preconditions.checkNotNullFromProvides(module.getMyAccountAnalytics());
    }
}
