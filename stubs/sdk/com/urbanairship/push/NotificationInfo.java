package com.urbanairship.push;

/**
 * Stand-in for the Airship push SDK's posted notification, which no registry serves: the message
 * and the id it was posted under.
 */
public class NotificationInfo {

    private final PushMessage message;
    private final int notificationId;

    public NotificationInfo(PushMessage message, int notificationId) {
        this.message = message;
        this.notificationId = notificationId;
    }

    public PushMessage getMessage() {
        return message;
    }

    public int getNotificationId() {
        return notificationId;
    }
}
