package com.urbanairship.messagecenter;

/**
 * Stand-in for the Airship message centre, which no registry serves: an inbox that no message
 * reaches here, so it stays empty and showing it opens nothing.
 */
public class MessageCenter {

    private static MessageCenter instance;

    private final Inbox inbox = new Inbox();

    public static synchronized MessageCenter shared() {
        if (instance == null) {
            instance = new MessageCenter();
        }
        return instance;
    }

    public Inbox getInbox() {
        return inbox;
    }

    /**
     * @param messageId the message to open, or null for the inbox
     */
    public void showMessageCenter(String messageId) {
    }
}
