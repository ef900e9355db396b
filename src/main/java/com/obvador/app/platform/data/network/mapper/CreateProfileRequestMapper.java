package com.obvador.app.platform.data.network.mapper;

import com.obvador.app.platform.data.network.api.account.models.NetworkCreateProfileRequest;
import com.obvador.app.platform.domain.account.models.AccountSettings;

/**
 * Mapper for {@link NetworkCreateProfileRequest}.
 *
 */
public interface CreateProfileRequestMapper {

    /**
     * Maps {@link AccountSettings} to {@link NetworkCreateProfileRequest}.
     *
     * @param accountSettings {@link AccountSettings}
     * @return {@link NetworkCreateProfileRequest}
     */
    NetworkCreateProfileRequest mapToCreateProfileRequest(AccountSettings accountSettings);
}
