/*
 * Returns the LoyaltySaver from ContentBlockProvider.getLoyaltySaver, throwing a
 * NullPointerException if it is null.
 */
package com.obvador.app.client.di.modules.contentblock;

import com.obvador.app.client.domain.LoyaltySaver;

import dagger.internal.Preconditions;

public final class LoyaltySaverProvider {
    public static LoyaltySaver provideLoyaltySaver(ContentBlockProvider module) {
        return Preconditions.checkNotNullFromProvides(module.getLoyaltySaver());
    }
}
