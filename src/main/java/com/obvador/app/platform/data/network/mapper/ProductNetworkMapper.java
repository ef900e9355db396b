package com.obvador.app.platform.data.network.mapper;

import com.obvador.app.platform.data.network.api.product.models.NetworkProduct;
import com.obvador.app.platform.domain.product.models.Product;

import java.util.List;
import java.util.Map;

/**
 * Interface for converting {@link NetworkProduct} to {@link Product} objects.
 *
 */
public interface ProductNetworkMapper {
    /**
     * Transform the list of external ids to query format.
     *
     * @param externalIds list of external ids
     * @return a {@link Map}
     */
    Map<String, String> toExternalIdsQuery(List<String> externalIds);

    /**
     * Transform a list of network products to a list of domain products.
     *
     * @param networkProducts {@link List<NetworkProduct>}
     * @return a list of {@link Product}
     */
    List<Product> toDomainProducts(List<NetworkProduct> networkProducts);

    /**
     * Transform a network products to its domain representation.
     *
     * @param networkProducts {@link List<NetworkProduct>}
     * @return a {@link Product}
     */
    Product toDomainProduct(List<NetworkProduct> networkProducts);
}
