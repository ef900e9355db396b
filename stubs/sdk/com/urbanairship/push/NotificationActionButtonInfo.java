package com.urbanairship.push;

/**
 * Stand-in for the Airship push SDK's notification button, which no registry serves: the id of
 * the button pressed.
 */
public class NotificationActionButtonInfo {

    private final String buttonId;

    public NotificationActionButtonInfo(String buttonId) {
        this.buttonId = buttonId;
    }

    public String getButtonId() {
        return buttonId;
    }
}
