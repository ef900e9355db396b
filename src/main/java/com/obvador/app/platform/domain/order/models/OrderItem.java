/*
 * Line of an order carrying its label, prices, quantities, image, link and an optional
 * Serializable payload, with every field final. Values are set step by step on the nested
 * OrderItemBuilder, and build copies them field by field into the item, after which they cannot be
 * reassigned. The whole item is Serializable, so every field, extra included, must be serializable
 * for the item to be written out.
 */
package com.obvador.app.platform.domain.order.models;

import java.io.Serializable;

public class OrderItem implements Serializable {

    private final int id;
    private final int quantity;

    private final String label;

    private final String description;

    private final String code;

    private final String color;

    /**
     * Price and discount are float, so amounts are held as binary fractions rather than exact
     * decimals.
     */
    private final float price;

    private final float discount;

    private final int count;

    private final String reference;

    private final String size;

    private final int position;

    private final String imageUrl;

    private final String link;

    /**
     * Typed as Serializable rather than Object so that serialising the item can also write this
     * payload.
     */
    private final Serializable extra;

    /**
     * Only reachable through build, so every OrderItem goes through a builder. Any setter left
     * uncalled leaves its default: 0 for the numbers and null for the strings and extra.
     */
    private OrderItem(OrderItemBuilder builder) {
        this.id = builder.id;
        this.quantity = builder.quantity;
        this.label = builder.label;
        this.description = builder.description;
        this.code = builder.code;
        this.color = builder.color;
        this.price = builder.price;
        this.discount = builder.discount;
        this.count = builder.count;
        this.reference = builder.reference;
        this.size = builder.size;
        this.position = builder.position;
        this.imageUrl = builder.imageUrl;
        this.link = builder.link;
        this.extra = builder.extra;
    }

    public static OrderItemBuilder builder() {
        return new OrderItemBuilder();
    }

    public String getLabel() {
        return label;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public float getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSize() {
        return size;
    }

    public int getCount() {
        return count;
    }

    /**
     * Returns the value set through the builder's reference method, under the name external ID.
     */
    public String getExternalID() {
        return reference;
    }

    /**
     * Mutable collector for the item's fields; each setter stores one value and returns the same
     * builder so calls chain, e.g. builder().label("Shirt").price(19.9f).quantity(2).build().
     */
    public static final class OrderItemBuilder {

        private int id;
        private int quantity;
        private String label;
        private String description;
        private String code;
        private String color;
        private float price;
        private float discount;
        private int count;
        private String reference;
        private String size;
        private int position;
        private String imageUrl;
        private String link;
        private Serializable extra;

        /**
         * Private so that instances come only from OrderItem.builder().
         */
        private OrderItemBuilder() {
        }

        public OrderItemBuilder size(String size) {
            this.size = size;
            return this;
        }

        public OrderItemBuilder count(int count) {
            this.count = count;
            return this;
        }

        public OrderItemBuilder description(String description) {
            this.description = description;
            return this;
        }

        public OrderItemBuilder code(String code) {
            this.code = code;
            return this;
        }

        public OrderItemBuilder discount(float discount) {
            this.discount = discount;
            return this;
        }

        /**
         * Copies the current values into a new OrderItem on each call. The builder can be reused,
         * and setting a value on it afterwards does not affect items already built.
         */
        public OrderItem build() {
            return new OrderItem(this);
        }

        public OrderItemBuilder label(String label) {
            this.label = label;
            return this;
        }

        public OrderItemBuilder extra(Serializable extra) {
            this.extra = extra;
            return this;
        }

        public OrderItemBuilder color(String color) {
            this.color = color;
            return this;
        }

        public OrderItemBuilder imageUrl(String url) {
            this.imageUrl = url;
            return this;
        }

        public OrderItemBuilder id(int id) {
            this.id = id;
            return this;
        }

        public OrderItemBuilder link(String link) {
            this.link = link;
            return this;
        }

        public OrderItemBuilder reference(String reference) {
            this.reference = reference;
            return this;
        }

        public OrderItemBuilder price(float price) {
            this.price = price;
            return this;
        }

        public OrderItemBuilder quantity(int quantity) {
            this.quantity = quantity;
            return this;
        }

        public OrderItemBuilder position(int position) {
            this.position = position;
            return this;
        }
    }
}
