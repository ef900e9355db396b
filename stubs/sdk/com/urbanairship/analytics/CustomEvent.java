package com.urbanairship.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Airship analytics SDK's custom event, which no registry serves: an event name,
 * an optional value and string properties; tracked events are kept in memory.
 */
public class CustomEvent {

    private static final List<CustomEvent> TRACKED = Collections.synchronizedList(new ArrayList<>());

    private final String eventName;
    private final String eventValue;
    private final Map<String, String> properties;

    private CustomEvent(Builder builder) {
        eventName = builder.eventName;
        eventValue = builder.eventValue;
        properties = new HashMap<>(builder.properties);
    }

    public static Builder newBuilder(String eventName) {
        return new Builder(eventName);
    }

    public void track() {
        TRACKED.add(this);
    }

    /** The events tracked so far in this process, oldest first. */
    public static List<CustomEvent> getTrackedEvents() {
        synchronized (TRACKED) {
            return new ArrayList<>(TRACKED);
        }
    }

    public String getEventName() {
        return eventName;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public static final class Builder {
        private final String eventName;
        private String eventValue;
        private final Map<String, String> properties = new HashMap<>();

        private Builder(String eventName) {
            this.eventName = eventName;
        }

        public Builder setEventValue(String eventValue) {
            this.eventValue = eventValue;
            return this;
        }

        public Builder addProperty(String name, String value) {
            properties.put(name, value);
            return this;
        }

        public CustomEvent build() {
            return new CustomEvent(this);
        }
    }
}
