package com.urbanairship.messagecenter;

/**
 * Stand-in for the Airship message centre's inbox callback, which no registry serves.
 */
public interface InboxListener {

    void onInboxUpdated();
}
