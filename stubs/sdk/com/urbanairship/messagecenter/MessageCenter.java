package com.urbanairship.messagecenter;

/**
 * Stand-in for the Airship message centre, which no registry serves: an inbox that no message
 * reaches here, so it stays empty; showing it opens no screen and only keeps what was asked for.
 */
public class MessageCenter {

    private static MessageCenter instance;

    private final Inbox inbox = new Inbox();
    private String shownMessageId;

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
    public synchronized void showMessageCenter(String messageId) {
        shownMessageId = messageId;
    }

    /** The message last asked to be shown, or null. */
    public synchronized String getShownMessageId() {
        return shownMessageId;
    }
}
