/*
 * Holds one analytics event as a name plus a Bundle of typed parameters; callers get a Builder
 * from newBuilder, set the name, add parameters in any order and then call build.
 */
package com.obvador.app.platform.data.analytics.firebase;

import android.os.Bundle;
import android.os.Parcelable;

public class FirebaseEvent {

    private final String name;
    private final Bundle parameters;

    private FirebaseEvent(Builder builder) {
        this.name = builder.name;
        this.parameters = builder.parameters;
    }

    /**
     * Get a new {@link FirebaseEvent.Builder}.
     *
     * @return {@link FirebaseEvent.Builder}
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public String getName() {
        return name;
    }

    public Bundle getParameters() {
        return parameters;
    }

    public static final class Builder {
        private String name;
        /**
         * Each builder starts with its own empty Bundle, and build hands this same Bundle
         * reference to the event, so parameters added after build still show up in events already
         * built from this builder.
         */
        private Bundle parameters = new Bundle();

        private Builder() {
        }

        public FirebaseEvent build() {
            return new FirebaseEvent(this);
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder addLongParameter(String key, long value) {
            // Adding a second value under a key already present replaces the first, as a Bundle
            // keeps one value per key.
            parameters.putLong(key, value);
            return this;
        }

        public Builder addDoubleParameter(String key, Double value) {
            // value must be non-null, since it is unboxed to a primitive double for putDouble.
            parameters.putDouble(key, value);
            return this;
        }

        public Builder addStringParameter(String key, String value) {
            parameters.putString(key, value);
            return this;
        }

        public Builder addParcelableArrayParameter(String key, Parcelable[] values) {
            parameters.putParcelableArray(key, values);
            return this;
        }
    }
}
