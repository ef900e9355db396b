/*
 * Copies the editable profile fields of an AccountProfile into a new NetworkUpdateProfileRequest
 * for a profile update call.
 */
package com.obvador.app.platform.data.network.mapper;

import com.obvador.app.platform.data.network.api.account.models.NetworkUpdateProfileRequest;
import com.obvador.app.platform.domain.account.models.AccountProfile;

import javax.inject.Inject;

/**
 * Implementation for {@link UpdateProfileRequestMapper}.
 *
 */

public class UpdateProfileRequestMapperImpl implements UpdateProfileRequestMapper {

    @Inject
    public UpdateProfileRequestMapperImpl() {
    }

    @Override
    public NetworkUpdateProfileRequest toNetworkUpdateProfileRequest(
            AccountProfile accountProfile) {

        // A fresh request is built each time; request fields not set below keep whatever defaults
        // NetworkUpdateProfileRequest gives them.
        NetworkUpdateProfileRequest request = new NetworkUpdateProfileRequest();
        request.setFirstName(accountProfile.getFirstName());
        request.setLastName(accountProfile.getLastName());
        request.setEmail(accountProfile.getEmail());
        request.setPhone(accountProfile.getPhone());
        // The newsletter opt-in flag travels as the request's promotion field.
        request.setPromotion(accountProfile.isNewsletterOptIn());
        request.setExpressCheckout(accountProfile.isExpressCheckout());
        request.setEmployeeId(accountProfile.getEmployeeId());
        request.setStoreId(accountProfile.getStoreId());

        return request;
    }
}
