package com.urbanairship.push;

import java.util.Map;

/**
 * Stand-in for the Airship push SDK's push message, which no registry serves: the data of a push,
 * whose "alert" entry is the text shown.
 */
public class PushMessage {

    private final Map<String, String> data;

    public PushMessage(Map<String, String> data) {
        this.data = data;
    }

    public String getAlert() {
        return data.get("alert");
    }
}
