package com.urbanairship;

import android.content.Context;
import android.content.pm.PackageManager;

import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.channel.NamedUser;
import com.urbanairship.push.PushManager;

/**
 * Stand-in for the Airship push SDK's entry point, which no registry serves: one shared instance
 * that keeps the push settings, the channel tags and the named user the app gives it, in memory.
 */
public class UAirship {

    private static UAirship instance;
    private static Context applicationContext;

    private final PushManager pushManager = new PushManager();
    private final AirshipChannel channel = new AirshipChannel();
    private final NamedUser namedUser = new NamedUser();

    /**
     * Created on first use; the stand-in needs no configuration to take off.
     */
    public static synchronized UAirship shared() {
        if (instance == null) {
            instance = new UAirship();
        }
        return instance;
    }

    /**
     * The application context of the last call that handed one to the SDK (take-off, the Firebase
     * integration), or null before any.
     */
    public static Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Called at take-off and by the stand-in's Firebase integration, which are handed the context.
     */
    public static void setApplicationContext(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static PackageManager getPackageManager() {
        return getApplicationContext().getPackageManager();
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public AirshipChannel getChannel() {
        return channel;
    }

    public NamedUser getNamedUser() {
        return namedUser;
    }
}
