/*
 * Search entry with name, brand, SKU, image, price range, category, rating, tags, page and
 * timestamp, created through a nested builder. toBuilder copies an existing item back into a
 * builder, so one field can be changed while the rest carry over. minPrice, maxPrice and timestamp
 * have no builder setter, so only toBuilder gives them values other than null or zero.
 */
package com.obvador.app.platform.domain.product.search.models;

import java.io.Serializable;
import java.util.List;

public class ProductSearchItem implements Serializable {

    /**
     * The type (page) of a typed search or a query suggestion: opening it searches for its text.
     */
    public static final int TYPE_SEARCH = 4;

    private final String name;
    private final String brand;
    private final String sku;
    private final String imageUrl;
    /**
     * Boxed Integer, as are maxPrice and rating, so null means no value was given; unboxing one
     * into an int without a check throws NullPointerException.
     */
    private final Integer minPrice;
    private final Integer maxPrice;
    private final String category;
    private final Integer rating;
    private final List<String> tags;
    private final int page;
    private final long timestamp;

    private ProductSearchItem(ProductSearchItemBuilder builder) {
        this.name = builder.name;
        this.brand = builder.brand;
        this.sku = builder.sku;
        this.imageUrl = builder.imageUrl;
        this.minPrice = builder.minPrice;
        this.maxPrice = builder.maxPrice;
        this.category = builder.category;
        this.rating = builder.rating;
        this.tags = builder.tags;
        this.page = builder.page;
        this.timestamp = builder.timestamp;
    }

    public static ProductSearchItemBuilder builder() {
        return new ProductSearchItemBuilder();
    }

    public Integer getMaxPrice() {
        return maxPrice;
    }

    public String getCategory() {
        return category;
    }

    public String getSku() {
        return sku;
    }

    public String getName() {
        return name;
    }

    public Integer getMinPrice() {
        return minPrice;
    }

    public Integer getRating() {
        return rating;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getBrand() {
        return brand;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getPage() {
        return page;
    }

    /**
     * Copies each field of the given item into a fresh builder by direct field access, which the
     * enclosing class may do on its nested builder's private fields. The tags List is passed by
     * reference, so the copy and the original share it. Example: toBuilder(item).page(2).build()
     * gives an item equal to item but with page 2 and the same timestamp.
     */
    public static ProductSearchItemBuilder toBuilder(ProductSearchItem notification) {
        ProductSearchItemBuilder builder = ProductSearchItem.builder();
        builder.name = notification.getName();
        builder.brand = notification.getBrand();
        builder.sku = notification.getSku();
        builder.imageUrl = notification.getImageUrl();
        builder.minPrice = notification.getMinPrice();
        builder.maxPrice = notification.getMaxPrice();
        builder.category = notification.getCategory();
        builder.rating = notification.getRating();
        builder.tags = notification.getTags();
        builder.page = notification.getPage();
        builder.timestamp = notification.getTimestamp();

        return builder;
    }

    public static final class ProductSearchItemBuilder {

        private String name;
        private String brand;
        private String sku;
        private String imageUrl;
        private Integer minPrice;
        private Integer maxPrice;
        private String category;
        private Integer rating;
        private List<String> tags;
        /**
         * No setter writes this, so it is 0 unless toBuilder copied it from another item.
         */
        private long timestamp;
        /**
         * Defaults to 1, so an item built without calling page gets page 1 rather than 0.
         */
        private int page = 1;

        private ProductSearchItemBuilder() {
        }

        public ProductSearchItemBuilder name(String name) {
            this.name = name;
            return this;
        }

        public ProductSearchItemBuilder tags(List<String> tags) {
            this.tags = tags;
            return this;
        }

        public ProductSearchItemBuilder brand(String brand) {
            this.brand = brand;
            return this;
        }

        public ProductSearchItemBuilder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public ProductSearchItemBuilder page(int page) {
            this.page = page;
            return this;
        }

        public ProductSearchItem build() {
            return new ProductSearchItem(this);
        }

        public ProductSearchItemBuilder category(String category) {
            this.category = category;
            return this;
        }

        public ProductSearchItemBuilder sku(String sku) {
            this.sku = sku;
            return this;
        }

        public ProductSearchItemBuilder rating(Integer rating) {
            this.rating = rating;
            return this;
        }

    }
}
