package com.obvador.app.platform.data.network.mapper;

import com.obvador.app.platform.data.network.api.product.models.NetworkFilteredResult;
import com.obvador.app.platform.domain.models.ProductDetails;
import com.obvador.app.platform.domain.models.ProductPage;
import com.obvador.app.platform.domain.product.models.ProductList;

import java.util.List;
import java.util.Map;

/**
 * Interface for converting the network filter search result into {@link ProductList}.
 *
 */
public interface FilteredResultMapper {

    /**
     * Mapper for the sorting and ordering products.
     *
     * @param productDetails {@link ProductDetails} productDetails on how to products should be
     *                       sorted.
     * @return a {@link Map}
     */
    Map<String, String> toSortQuery(ProductDetails productDetails);

    /**
     * Mapper for the filtering products.
     *
     * @param productPage {@link ProductPage} productDetails with the filter applied
     * @return a {@link Map}
     */
    Map<String, String> toFilterQuery(ProductPage productPage);

    /**
     * Maps the {@link NetworkFilteredResult} to {@link ProductList} object.
     *
     * @param networkFilteredResult implementation-specific search result.
     * @return {@link ProductList} object.
     */
    ProductList toDomainFilteredResult(NetworkFilteredResult networkFilteredResult);

    /**
     * Transform the list of products ids to query format.
     *
     * @param productIds list of products ids to be mapped
     * @return a {@link Map}
     */
    Map<String, String> toRelatedIdsQuery(List<Integer> productIds);
}
