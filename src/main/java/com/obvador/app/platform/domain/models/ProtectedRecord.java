package com.obvador.app.platform.domain.models;

import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * Record whose text fields are screened for email addresses as they are set.
 */
public class ProtectedRecord {
    /**
     * The leading and trailing .* make matches() find an address anywhere in the text, so any
     * string containing one counts.
     */
    private static final Pattern EMAIL_PATTERN = Pattern.compile(".*[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}.*");

    private final int code;
    private final String headline;

    private final String caption;

    /**
     * The map instance comes from the builder, so changes made through getAttributes() also show
     * in the builder.
     */
    private final HashMap<String, String> attributes;

    private final String description;

    private final Object payload;

    private ProtectedRecord(Builder builder) {
        headline = builder.headline;
        caption = builder.caption;
        this.description = builder.description;
        this.code = builder.code;
        this.attributes = builder.attributes;
        this.payload = builder.payload;
    }

    public static Builder builder(int code) {
        return new Builder(code);
    }

    public String getCaption() {
        return caption;
    }

    public Object getPayload() {
        return payload;
    }

    public HashMap<String, String> getAttributes() {
        return attributes;
    }

    public int getCode() {
        return code;
    }

    /**
     * {@code ProtectedRecord} builder static inner class.
     */
    public static final class Builder {
        private int code;
        private String headline;
        private String caption;
        private String description;
        private HashMap<String, String> attributes = new HashMap<>();
        private Object payload;

        private Builder(int code) {
            this.code = code;
        }

        /**
         * Null never counts as an email.
         */
        private boolean isEmail(String text) {
            return text != null && EMAIL_PATTERN.matcher(text).matches();
        }

        /**
         * Replaces the whole text with a placeholder when it contains an address, not just the
         * address itself.
         */
        private String maskEmail(String text) {
            return isEmail(text) ? "{Email}" : text;
        }

        /**
         * Sets the {@code caption} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param caption the {@code caption} to set
         * @return a reference to this Builder
         */
        public Builder setCaption(String caption) {
            // Captions with an address are stored as the placeholder.
            this.caption = maskEmail(caption);
            return this;
        }

        /**
         * Sets the {@code headline} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param headline the {@code headline} to set
         * @return a reference to this Builder
         */
        public Builder setHeadline(String headline) {
            // Unlike the other fields, a headline with an address is rejected with an exception
            // instead of masked.
            if (isEmail(headline)) {
                throw new IllegalArgumentException("Headline must not contain an email address");
            }

            this.headline = headline;
            return this;
        }

        /**
         * Sets the {@code payload} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param payload the {@code payload} to set
         * @return a reference to this Builder
         */
        public Builder setPayload(Object payload) {
            // Only String payloads are masked; other objects are stored as given.
            if (payload instanceof String) {
                this.payload = maskEmail((String)payload);
            } else {
                this.payload = payload;
            }
            return this;
        }

        /**
         * Values are masked but keys are not; a repeated key replaces the earlier value.
         */
        public Builder putAttribute(String key, String value) {
            attributes.put(key, maskEmail(value));
            return this;
        }



        /**
         * Sets the {@code description} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param description the {@code description} to set
         * @return a reference to this Builder
         */
        public Builder setDescription(String description) {
            // Descriptions with an address are stored as the placeholder.
            this.description = maskEmail(description);
            return this;
        }

        /**
         * Returns a {@code ProtectedRecord} built from the parameters previously set.
         *
         * @return a {@code ProtectedRecord} built with parameters of this {@code ProtectedRecord.Builder}
         */
        public ProtectedRecord build() {
            // Builder state is copied as it stands, so unset strings and the payload stay null.
            return new ProtectedRecord(this);
        }
    }
}
