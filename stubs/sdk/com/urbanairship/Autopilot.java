package com.urbanairship;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Stand-in for the Airship push SDK's start-up hook, which no registry serves: the app subclasses
 * it to set the SDK up once the shared instance is ready, and names the subclass in its manifest's
 * meta-data "com.urbanairship.autopilot"; the SDK takes off with it when the process starts.
 */
public abstract class Autopilot {

    static final String AUTOPILOT_MANIFEST_KEY = "com.urbanairship.autopilot";

    /**
     * Reads the class named by the manifest's meta-data, makes one and hands it the shared instance
     * once ready; nothing happens when the manifest names none.
     */
    public static void automaticTakeOff(Context context) {
        ApplicationInfo info;
        try {
            info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        String className = info.metaData == null ? null : info.metaData.getString(AUTOPILOT_MANIFEST_KEY);
        if (className == null) {
            return;
        }
        Autopilot autopilot;
        try {
            autopilot = (Autopilot) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Unable to start the autopilot " + className, e);
        }
        UAirship.setApplicationContext(context);
        autopilot.onAirshipReady(UAirship.shared());
    }

    public void onAirshipReady(UAirship airship) {
    }
}
