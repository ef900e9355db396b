package com.obvador.app.platform.domain.models;

import java.io.Serializable;

/**
 * Serializable holder of a title, link and subtitle, built through its builder.
 */
@Deprecated
public class LegacyInfo implements Serializable {

    private final String title;
    private final String link;
    private final String subtitle;


    /**
     * All fields may be null when their setters were never called.
     */
    private LegacyInfo(Builder builder) {
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.link = builder.link;

    }

    /**
     * Each call returns a new builder with every field null.
     */
    public static Builder builder() {
        return new Builder();
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * {@code LegacyInfo} builder static inner class.
     */
    public static final class Builder {
        private String title;
        private String link;
        private String subtitle;

        private Builder() {
        }

        /**
         * Sets the {@code title} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param title the {@code title} to set
         * @return a reference to this Builder
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Sets the {@code link} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param link the {@code link} to set
         * @return a reference to this Builder
         */
        public Builder setLink(String link) {
            this.link = link;
            return this;
        }

        /**
         * Stores the subtitle unchanged; no check or masking is applied.
         */
        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        /**
         * Returns a {@code LegacyInfo} built from the parameters previously set.
         *
         * @return a {@code LegacyInfo} built with parameters of this {@code LegacyInfo.Builder}
         */
        public LegacyInfo build() {
            // Copies current builder values; the builder may be reused afterwards.
            return new LegacyInfo(this);
        }
    }
}
