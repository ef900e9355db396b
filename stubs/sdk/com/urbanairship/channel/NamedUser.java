package com.urbanairship.channel;

/**
 * Stand-in for the Airship push SDK's named user, which no registry serves: keeps the id the app
 * associates with the channel.
 */
public class NamedUser {

    private String id;

    public synchronized void setId(String id) {
        this.id = id;
    }
}
