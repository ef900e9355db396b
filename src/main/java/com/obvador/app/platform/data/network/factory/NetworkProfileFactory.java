package com.obvador.app.platform.data.network.factory;

import com.obvador.app.platform.data.network.api.account.models.NetworkProfile;

/**
 * Factory for creating instances for {@link NetworkProfile}.
 */
public interface NetworkProfileFactory {

    /**
     * Creates a new {@link NetworkProfile}.
     *
     * @return {@link NetworkProfile}
     */
    NetworkProfile createProfile();
}
