package com.urbanairship.messagecenter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Airship message centre's inbox, which no registry serves: keeps its listeners;
 * no message arrives, so nothing is unread.
 */
public class Inbox {

    private final List<InboxListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(InboxListener listener) {
        listeners.add(listener);
    }

    public int getUnreadCount() {
        return 0;
    }
}
