package com.urbanairship.push.fcm;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.UAirship;
import com.urbanairship.push.NotificationInfo;
import com.urbanairship.push.NotificationListener;
import com.urbanairship.push.PushMessage;

/**
 * Stand-in for the Airship push SDK's Firebase integration, which no registry serves: keeps the
 * token and posts each message the app forwards to the notification listener, if one is set.
 */
public final class AirshipFirebaseIntegration {

    private AirshipFirebaseIntegration() {
    }

    public static void processNewToken(Context context, String token) {
        UAirship.setApplicationContext(context);
        UAirship.shared().getPushManager().setPushToken(token);
    }

    public static void processMessage(Context context, RemoteMessage message) {
        UAirship.setApplicationContext(context);
        NotificationListener listener = UAirship.shared().getPushManager().getNotificationListener();
        if (listener != null) {
            listener.onNotificationPosted(new NotificationInfo(new PushMessage(message.getData()), String.valueOf(message.getMessageId()).hashCode()));
        }
    }
}
