package com.urbanairship;

/**
 * Stand-in for the Airship push SDK's start-up hook, which no registry serves: the app subclasses
 * it to set the SDK up once the shared instance is ready.
 */
public abstract class Autopilot {

    public void onAirshipReady(UAirship airship) {
    }
}
