package com.obvador.app.platform.domain.models;

import com.obvador.app.platform.domain.product.models.Filter;

import java.io.Serializable;

/**
 * Serializable cart line whose product is a Filter; the product may be null, which ProductMapper
 * checks for.
 */
public class CartLine implements Serializable {
    private final Filter product;
    private final int quantity;
    private final int position;
    private final int category;

    /**
     * Ints default to zero when the builder never set them.
     */
    private CartLine(Builder builder) {
        product = builder.product;
        quantity = builder.quantity;
        position = builder.position;
        category = builder.category;
    }

    /**
     * Each call returns a fresh builder with a null product.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * May be null if no product was set.
     */
    public Filter getProduct() {
        return product;
    }

    public int getCategory() {
        return category;
    }

    public int getPosition() {
        return position;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * {@code CartLine} builder static inner class.
     */
    public static final class Builder {
        /**
         * Stays null unless setProduct is called.
         */
        private Filter product;
        private int quantity;
        private int position;
        private int category;

        private Builder() {
        }

        /**
         * Sets the {@code product} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param product the {@code product} to set
         * @return a reference to this Builder
         */
        public Builder setProduct(Filter product) {
            // Null is accepted and stored as is.
            this.product = product;
            return this;
        }

        /**
         * Sets the {@code category} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param category the {@code category} to set
         * @return a reference to this Builder
         */
        public Builder setCategory(int category) {
            this.category = category;
            return this;
        }

        /**
         * Sets the {@code position} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param position the {@code position} to set
         * @return a reference to this Builder
         */
        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        /**
         * Sets the {@code quantity} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param quantity the {@code quantity} to set
         * @return a reference to this Builder
         */
        public Builder setQuantity(int quantity) {
            this.quantity = quantity;
            return this;
        }

        /**
         * Returns a {@code CartLine} built from the parameters previously set.
         *
         * @return a {@code CartLine} built with parameters of this {@code CartLine.Builder}
         */
        public CartLine build() {
            // Snapshot of the builder values at the time of the call.
            return new CartLine(this);
        }
    }
}
