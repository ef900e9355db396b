package com.lansano.otpublishers.headless.Public.OTUIDisplayReason;

/**
 * Stand-in for the headless consent SDK's reason for showing its banner or preference centre,
 * which no registry serves.
 */
public class OTUIDisplayReason {

    private final String description;

    public OTUIDisplayReason(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
