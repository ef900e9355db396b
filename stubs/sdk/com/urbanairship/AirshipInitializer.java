package com.urbanairship;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Airship push SDK's App Startup initializer, which no registry serves: the SDK's
 * manifest declares it, so it runs when the process starts and takes off with the app's autopilot.
 */
public class AirshipInitializer implements Initializer<Boolean> {

    @Override
    public Boolean create(Context context) {
        Autopilot.automaticTakeOff(context);
        return true;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
