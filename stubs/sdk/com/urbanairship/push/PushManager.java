package com.urbanairship.push;

/**
 * Stand-in for the Airship push SDK's push manager, which no registry serves: keeps whether the
 * user allows notifications, the push token and the listener that posted notifications go to.
 */
public class PushManager {

    private boolean userNotificationsEnabled;
    private String pushToken;
    private NotificationListener notificationListener;

    public synchronized void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public synchronized void setNotificationListener(NotificationListener listener) {
        notificationListener = listener;
    }

    public synchronized NotificationListener getNotificationListener() {
        return notificationListener;
    }

    public synchronized void setPushToken(String token) {
        pushToken = token;
    }
}
