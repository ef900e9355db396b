package com.lansano.otpublishers.headless.Public;

import com.lansano.otpublishers.headless.Public.Response.OTResponse;

/**
 * Stand-in for the headless consent SDK's start callback, which no registry serves.
 */
public interface OTCallback {

    void onSuccess(OTResponse response);

    void onFailure(OTResponse response);
}
