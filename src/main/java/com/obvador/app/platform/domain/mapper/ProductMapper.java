/*
 * Converts a CartLine into two differently shaped views, ProductPage and ProductDetails, copying
 * values field by field through each model's builder. The CartLine's product supplies the
 * selection-based fields only when it is present, while quantity, position and category are always
 * copied. The mapper keeps no state.
 */
package com.obvador.app.platform.domain.mapper;

import com.obvador.app.platform.domain.models.CartLine;
import com.obvador.app.platform.domain.models.ProductDetails;
import com.obvador.app.platform.domain.models.ProductPage;

import javax.inject.Inject;

public class ProductMapper {
    @Inject
    public ProductMapper() {
    }

    public ProductPage toProductPage(CartLine line) {
        ProductPage.Builder builder = ProductPage.builder();
        // Without a product, limit, offset and items keep the builder defaults of 0, 0 and null.
        if (line.getProduct() != null) {
            builder.setLimit(line.getProduct().getSelectedMaxPrice());
            builder.setOffset(line.getProduct().getSelectedMinPrice());
            builder.setItems(line.getProduct().getSelectedRefinements());
        }
        // quantity, position and category land in minCount, maxCount and totalCount; for example
        // quantity 2, position 5 and category 7 give minCount 2, maxCount 5 and totalCount 7.
        return builder
                .setMinCount(line.getQuantity())
                .setMaxCount(line.getPosition())
                .setTotalCount(line.getCategory())
                .build();
    }

    public ProductDetails toProductDetails(CartLine line) {
        ProductDetails.Builder builder = ProductDetails.builder();
        if (line.getProduct() != null) {
            builder.setSize(line.getProduct().getSelectedMinPrice())
                    .setSortOrder(line.getProduct().getSelectedMaxPrice())
                    .setVariants(line.getProduct().getSelectedColors())
                    .setFilters(line.getProduct().getSelectedSizes())
                    .setTags(line.getProduct().getSelectedBrands())
                    .setImages(line.getProduct().getSelectedCategories())
                    .setCategories(line.getProduct().getSelectedStyles());
        }
        return builder.setTotal(line.getQuantity())
                .setPage(line.getPosition())
                .setPriority(line.getCategory())
              .build();
    }
}
