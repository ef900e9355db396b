package com.obvador.app.platform.domain.models;

import com.obvador.app.platform.domain.product.models.FilterColour;
import com.obvador.app.platform.domain.product.models.FilterSize;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable details model filled by ProductMapper from a cart line and its product.
 */
public class ProductDetails implements Serializable {
    private final int total;
    private final int page;
    private final int size;
    private final int sortOrder;
    /**
     * Lists are held by reference, not copied, and stay null unless set.
     */
    private final List<FilterColour> variants;
    private final List<FilterSize> filters;
    private final List<String> tags;
    private final List<String> images;
    private final List<String> categories;
    private final int priority;

    /**
     * Unset int fields are zero and unset lists are null.
     */
    private ProductDetails(Builder builder) {
        this.total = builder.total;
        this.page = builder.page;
        this.size = builder.size;
        this.sortOrder = builder.sortOrder;
        this.variants = builder.variants;
        this.filters = builder.filters;
        this.tags = builder.tags;
        this.images = builder.images;
        this.categories = builder.categories;
        this.priority = builder.priority;
    }

    /**
     * Each call returns a new builder with all fields at defaults.
     */
    public static Builder builder() {
        return new Builder();
    }

    public int getPriority() {
        return priority;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * Returns the list the builder was given, so changes to it show here.
     */
    public List<FilterColour> getVariants() {
        return variants;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public int getSize() {
        return size;
    }

    public List<FilterSize> getFilters() {
        return filters;
    }

    public List<String> getCategories() {
        return categories;
    }

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    /**
     * {@code ProductDetails} builder static inner class.
     */
    public static final class Builder {
        /**
         * All ints start at zero and all lists at null until set.
         */
        private int total;
        private int page;
        private int size;
        private int sortOrder;
        private List<FilterColour> variants;
        private List<FilterSize> filters;
        private List<String> tags;
        private List<String> images;
        private List<String> categories;
        private int priority;

        private Builder() {
        }

        /**
         * Sets the {@code priority} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param priority the {@code priority} to set
         * @return a reference to this Builder
         */
        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        /**
         * Sets the {@code tags} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param tags the {@code tags} to set
         * @return a reference to this Builder
         */
        public Builder setTags(List<String> tags) {
            // Stored without copying; later changes to the list show in built details.
            this.tags = tags;
            return this;
        }

        /**
         * Sets the {@code images} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param images the {@code images} to set
         * @return a reference to this Builder
         */
        public Builder setImages(List<String> images) {
            this.images = images;
            return this;
        }

        /**
         * Sets the {@code variants} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param variants the {@code variants} to set
         * @return a reference to this Builder
         */
        public Builder setVariants(List<FilterColour> variants) {
            this.variants = variants;
            return this;
        }

        /**
         * Sets the {@code sortOrder} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param sortOrder the {@code sortOrder} to set
         * @return a reference to this Builder
         */
        public Builder setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
            return this;
        }

        /**
         * Sets the {@code size} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param size the {@code size} to set
         * @return a reference to this Builder
         */
        public Builder setSize(int size) {
            this.size = size;
            return this;
        }

        /**
         * Sets the {@code filters} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param filters the {@code filters} to set
         * @return a reference to this Builder
         */
        public Builder setFilters(List<FilterSize> filters) {
            this.filters = filters;
            return this;
        }

        /**
         * Sets the {@code categories} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param categories the {@code categories} to set
         * @return a reference to this Builder
         */
        public Builder setCategories(List<String> categories) {
            this.categories = categories;
            return this;
        }

        /**
         * Sets the {@code page} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param page the {@code page} to set
         * @return a reference to this Builder
         */
        public Builder setPage(int page) {
            this.page = page;
            return this;
        }

        /**
         * Sets the {@code total} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param total the {@code total} to set
         * @return a reference to this Builder
         */
        public Builder setTotal(int total) {
            this.total = total;
            return this;
        }

        /**
         * Returns a {@code ProductDetails} built from the parameters previously set.
         *
         * @return a {@code ProductDetails} built with parameters of this {@code ProductDetails.Builder}
         */
        public ProductDetails build() {
            // Builds from current builder values; the builder can be reused.
            return new ProductDetails(this);
        }
    }
}
