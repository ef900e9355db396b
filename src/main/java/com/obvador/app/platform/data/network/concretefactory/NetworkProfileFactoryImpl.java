/*
 * Creates a fresh, empty NetworkProfile on each call to createProfile; the empty injectable
 * constructor lets the dependency injector build this factory with no arguments.
 */
package com.obvador.app.platform.data.network.concretefactory;

import com.obvador.app.platform.data.network.api.account.models.NetworkProfile;
import com.obvador.app.platform.data.network.factory.NetworkProfileFactory;

import javax.inject.Inject;

/**
 * Implementation of {@link NetworkProfileFactory}.
 *
 */
public class NetworkProfileFactoryImpl implements NetworkProfileFactory {

    @Inject
    public NetworkProfileFactoryImpl() {
    }

    @Override
    public NetworkProfile createProfile() {
        return new NetworkProfile();
    }
}
