package com.urbanairship.preferencecenter;

/**
 * Stand-in for the Airship preference centre, which no registry serves: its forms come from the
 * Airship servers, which are not reached here, so opening one shows nothing.
 */
public class PreferenceCenter {

    private static PreferenceCenter instance;

    public static synchronized PreferenceCenter shared() {
        if (instance == null) {
            instance = new PreferenceCenter();
        }
        return instance;
    }

    public void open(String preferenceCenterId) {
    }
}
