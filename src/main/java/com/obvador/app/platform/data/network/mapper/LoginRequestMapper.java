package com.obvador.app.platform.data.network.mapper;

import com.obvador.app.platform.data.network.api.account.models.NetworkLoginRequest;
import com.obvador.app.platform.domain.account.models.LoginCredentials;

/**
 * Data mapper for {@link NetworkLoginRequest} mapping.
 */
public interface LoginRequestMapper {

    /**
     * Map {@link LoginCredentials} information to {@link NetworkLoginRequest} object.
     *
     * @param loginCredentials {@link LoginCredentials} object
     * @return {@link NetworkLoginRequest} object
     */
    NetworkLoginRequest mapToLoginRequest(LoginCredentials loginCredentials);
}
