package com.obvador.app.platform.data.network.mapper;

import com.obvador.app.platform.data.network.api.account.models.NetworkUpdateProfileRequest;
import com.obvador.app.platform.domain.account.models.AccountProfile;

/**
 * Mapper for {@link NetworkUpdateProfileRequest}.
 *
 */

public interface UpdateProfileRequestMapper {

    /**
     * Map a {@link AccountProfile} to {@link NetworkUpdateProfileRequest}.
     *
     * @param newAccountProfile {@link AccountProfile} new profile information
     * @return {@link NetworkUpdateProfileRequest}
     */
    NetworkUpdateProfileRequest toNetworkUpdateProfileRequest(
            AccountProfile newAccountProfile);
}
