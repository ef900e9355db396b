package com.obvador.app.platform.data.analytics.facebook.events;

import android.os.Bundle;

/**
 * Facebook {@link FacebookEvent} for logging custom event.
 *
 */
public class CustomEvent implements FacebookEvent {

    private final String eventName;
    private final Double value;
    private final Bundle parameters;

    /**
     * Copies the builder fields as they are, with no validation or defaults.
     */
    private CustomEvent(Builder builder) {
        this.eventName = builder.eventName;
        this.value = builder.value;
        this.parameters = builder.parameters;
    }

    /**
     * Get a new event builder.
     *
     * @return {@link CustomEvent.Builder}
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
     * Unboxes the stored Double, so this throws NullPointerException if setValue was never called
     * on the builder.
     */
    public double getValue() {
        return value;
    }

    /**
     * Fluent builder: every setter returns the same builder, and unset fields stay null in the
     * built event.
     */
    public static final class Builder {
        private String eventName;
        private Double value;
        private Bundle parameters;

        private Builder() {
        }

        /**
         * Each call creates a new event from the builder's current fields, so one builder can
         * produce several events.
         */
        public CustomEvent build() {
            return new CustomEvent(this);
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
         * Set the parameters bundle.
         *
         * @param parameters parameters {@link Bundle}
         */
        public Builder setParameters(Bundle parameters) {
            this.parameters = parameters;
            return this;
        }

        /**
         * Set the value parameter as a double.
         *
         * @param value the value parameter
         */
        public Builder setValue(double value) {
            this.value = value;
            return this;
        }
    }
}
