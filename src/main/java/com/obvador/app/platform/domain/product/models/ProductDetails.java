/*
 * Product data built once through a builder: price, stock, quantity limits, weight and category.
 * Stock is the only field that stays writable after build, through setStock; the rest are final.
 */
package com.obvador.app.platform.domain.product.models;

import java.io.Serializable;

public class ProductDetails implements Serializable {

    /**
     * Shared instance built with no setter called, so price, weight, stock, quantities and
     * category are all zero. Because stock is mutable, setStock on this object changes it for
     * every user of DEFAULT.
     */
    public static final ProductDetails DEFAULT = builder().build();
    private final double price;
    private final int minQuantity;
    private final double weight;
    private final int maxQuantity;
    private final int categoryId;
    /**
     * Not final, unlike the other fields, so the same object can have its stock updated in place.
     */
    private int stock;

    private ProductDetails(ProductDetailsBuilder builder) {
        this.price = builder.price;
        this.stock = builder.stock;
        this.minQuantity = builder.minQuantity;
        this.weight = builder.weight;
        this.maxQuantity = builder.maxQuantity;
        this.categoryId = builder.categoryId;
    }

    public static ProductDetailsBuilder builder() {
        return new ProductDetailsBuilder();
    }

    public int getStock() {
        return stock;
    }

    public double getPrice() {
        return price;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    /**
     * Each setter stores one value and returns this for chaining, and unset values stay zero; e.g.
     * builder().price(9.5).stock(3).build() gives price 9.5, stock 3 and zero for the others.
     */
    public static final class ProductDetailsBuilder {

        private double price;
        private int stock;
        private int minQuantity;
        private double weight;
        private int maxQuantity;
        private int categoryId;

        private ProductDetailsBuilder() {
        }

        public ProductDetails build() {
            return new ProductDetails(this);
        }

        public ProductDetailsBuilder stock(int stock) {
            this.stock = stock;
            return this;
        }

        public ProductDetailsBuilder categoryId(int categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public ProductDetailsBuilder maxQuantity(int maxQuantity) {
            this.maxQuantity = maxQuantity;
            return this;
        }

        public ProductDetailsBuilder minQuantity(int minQuantity) {
            this.minQuantity = minQuantity;
            return this;
        }

        public ProductDetailsBuilder price(double price) {
            this.price = price;
            return this;
        }

        public ProductDetailsBuilder weight(double weight) {
            this.weight = weight;
            return this;
        }
    }
}
