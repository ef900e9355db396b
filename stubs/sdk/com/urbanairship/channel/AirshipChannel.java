package com.urbanairship.channel;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Airship push SDK's channel, which no registry serves: keeps the channel tags
 * the app sets.
 */
public class AirshipChannel {

    private final Set<String> tags = new HashSet<>();

    /**
     * A copy: changing it leaves the channel's tags as they are until {@link #setTags} is called.
     */
    public synchronized Set<String> getTags() {
        return new HashSet<>(tags);
    }

    /**
     * Replaces all tags of the channel.
     */
    public synchronized void setTags(Set<String> tags) {
        this.tags.clear();
        this.tags.addAll(tags);
    }
}
