package com.obvador.app.platform.domain.models;

import com.obvador.app.platform.domain.product.models.Refinement;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable page model; ProductMapper fills it from cart line fields.
 */
public class ProductPage implements Serializable {
    private final int minCount;
    private final int maxCount;
    private final int offset;
    private final int limit;
    /**
     * The list is held by reference, not copied, and is null if never set.
     */
    private final List<Refinement> items;
    private final int totalCount;

    /**
     * Unset int fields stay at zero.
     */
    private ProductPage(Builder builder) {
        this.minCount = builder.minCount;
        this.maxCount = builder.maxCount;
        this.offset = builder.offset;
        this.limit = builder.limit;
        this.items = builder.items;
        this.totalCount = builder.totalCount;
    }

    /**
     * Each call returns a fresh builder with all counts at zero.
     */
    public static Builder builder() {
        return new Builder();
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getLimit() {
        return limit;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * Returns the list the builder was given, so changes to it show here.
     */
    public List<Refinement> getItems() {
        return items;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getMinCount() {
        return minCount;
    }

    /**
     * {@code ProductPage} builder static inner class.
     */
    public static final class Builder {
        /**
         * Defaults are zero for ints and null for the list until set.
         */
        private int minCount;
        private int maxCount;
        private int offset;
        private int limit;
        private List<Refinement> items;
        private int totalCount;

        private Builder() {
        }

        /**
         * Sets the {@code totalCount} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param totalCount the {@code totalCount} to set
         * @return a reference to this Builder
         */
        public Builder setTotalCount(int totalCount) {
            this.totalCount = totalCount;
            return this;
        }

        /**
         * Sets the {@code limit} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param limit the {@code limit} to set
         * @return a reference to this Builder
         */
        public Builder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        /**
         * Sets the {@code offset} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param offset the {@code offset} to set
         * @return a reference to this Builder
         */
        public Builder setOffset(int offset) {
            this.offset = offset;
            return this;
        }

        /**
         * Sets the {@code items} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param items the {@code items} to set
         * @return a reference to this Builder
         */
        public Builder setItems(List<Refinement> items) {
            // The list is stored without copying; later changes by the caller show in built pages.
            this.items = items;
            return this;
        }

        /**
         * Sets the {@code maxCount} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param maxCount the {@code maxCount} to set
         * @return a reference to this Builder
         */
        public Builder setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /**
         * Sets the {@code minCount} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param minCount the {@code minCount} to set
         * @return a reference to this Builder
         */
        public Builder setMinCount(int minCount) {
            this.minCount = minCount;
            return this;
        }

        /**
         * Returns a {@code ProductPage} built from the parameters previously set.
         *
         * @return a {@code ProductPage} built with parameters of this {@code ProductPage.Builder}
         */
        public ProductPage build() {
            // Builds from current values; calling it again yields a separate page with the same
            // values.
            return new ProductPage(this);
        }
    }
}
