/*
 * Returns the Refreshable from ContentBlockProvider.getRefreshable, throwing a
 * NullPointerException if the module yields null.
 */
package com.obvador.app.client.di.modules.contentblock;

import com.obvador.app.client.domain.Refreshable;

import dagger.internal.Preconditions;

public final class RefreshableProvider {
    public static Refreshable provideRefreshable(ContentBlockProvider module) {
        return Preconditions.checkNotNullFromProvides(module.getRefreshable());
    }
}
