/*
 * Exposes the permission-sheet string resource ids as Java constants for getString or for views;
 * the private constructor keeps the class from being instantiated.
 */
package com.obvador.platform.notifications;

/**
 * Texts of the notifications permission sheet.
 */
public final class NotificationsStringRes {
    public static final int imageDescription = R.string.notifications_request_image_description;
    public static final int title = R.string.notifications_request_title;
    public static final int message = R.string.notifications_request_message;
    public static final int dismissButton = R.string.notifications_request_dismiss;
    public static final int allowButton = R.string.notifications_request_allow;

    private NotificationsStringRes() {
    }
}
