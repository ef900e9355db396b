package com.obvador.app.platform.data.analytics.facebook.events;

import android.os.Bundle;

/**
 * Facebook {@link FacebookEvent} for logging event.
 *
 */
public class LogEvent implements FacebookEvent {

    private final String eventName;
    private final Bundle parameters;

    /**
     * Copies the builder fields as they are, with no validation.
     */
    private LogEvent(Builder builder) {
        this.eventName = builder.eventName;
        this.parameters = builder.parameters;
    }

    /**
     * Get a new event builder.
     *
     * @return {@link LogEvent.Builder}
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public String getEventName() {
        return eventName;
    }

    public Bundle getParameters() {
        return parameters;
    }

    /**
     * Fluent builder for LogEvent; the name and parameters stay null unless set.
     */
    public static final class Builder {
        private String eventName;
        private Bundle parameters;

        private Builder() {
        }

        /**
         * Builds from the current builder state; the builder can be reused afterwards.
         */
        public LogEvent build() {
            return new LogEvent(this);
        }

        /**
         * Set the event name.
         *
         * @param eventName event name
         */
        public Builder setEventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        /**
         * Set the parameter bundle.
         *
         * @param parameters parameters {@link Bundle}
         */
        public Builder setParameters(Bundle parameters) {
            this.parameters = parameters;
            return this;
        }
    }
}
