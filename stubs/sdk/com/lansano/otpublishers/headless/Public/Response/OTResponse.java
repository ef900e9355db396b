package com.lansano.otpublishers.headless.Public.Response;

/**
 * Stand-in for the headless consent SDK's answer to a call, which no registry serves: a message.
 */
public class OTResponse {

    private final String responseMessage;

    public OTResponse(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}
