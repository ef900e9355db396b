/*
 * Copies the username and password from LoginCredentials into a new NetworkLoginRequest; no other
 * request fields are set.
 */
package com.obvador.app.platform.data.network.mapper;

import com.obvador.app.platform.data.network.api.account.models.NetworkLoginRequest;
import com.obvador.app.platform.domain.account.models.LoginCredentials;

import javax.inject.Inject;

/**
 * Implementation of {@link LoginRequestMapper}.
 *
 */
public class LoginRequestMapperImpl implements LoginRequestMapper {

    @Inject
    public LoginRequestMapperImpl() {
    }

    @Override
    public NetworkLoginRequest mapToLoginRequest(LoginCredentials loginCredentials) {
        // Each call creates its own request object; nothing is kept between calls.
        NetworkLoginRequest result = new NetworkLoginRequest();
        result.setUsername(loginCredentials.getUsername());
        result.setPassword(loginCredentials.getPassword());
        return result;
    }
}
